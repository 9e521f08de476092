/*
 * Drives screen recording from one screen: a grid of four settings rows, a record button, and
 * toggles for a floating control window and a camera preview window. Taps arrive as numeric codes
 * through the view model's clickState. They pass through overlay, camera or audio permission
 * checks and end as intents to ScreenRecorderService or to the two window services. The service
 * reports back over EventBus with RecordNotifyBean, and only those reports set isRecording and
 * isPaused, run the elapsed-time ticker and swap the visible view groups. The record button's text
 * doubles as a gate: startRecording runs only while it reads STARTRECORD.
 */
package com.lornetia.luping.ui.record

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.lornetia.luping.BR
import com.lornetia.luping.R
import com.lornetia.luping.adapter.RecordAdapter
import com.lornetia.luping.bean.DownTimeBean
import com.lornetia.luping.bean.RecordBean
import com.lornetia.luping.bean.RecordNotifyBean
import com.lornetia.luping.bean.VideoItem
import com.lornetia.luping.databinding.FragmentRecordBinding
import com.lornetia.luping.dialog.FloatPermissionDialog
import com.lornetia.luping.dialog.PermissionDialog
import com.lornetia.luping.dialog.RecordFinishDialog
import com.lornetia.luping.dialog.SettingSelectDialog
import com.lornetia.luping.service.CameraWindowService
import com.lornetia.luping.service.FloatingWindowService
import com.lornetia.luping.service.ScreenRecorderService
import com.lornetia.luping.utils.HomeVideoDataHelper
import com.lornetia.luping.utils.LogUtils
import com.lornetia.luping.utils.MyNeedUtils
import com.lornetia.luping.utils.SharePreferenceUtils
import com.svkj.basemvvm.base.MvvmFragment

import io.reactivex.functions.Consumer

import com.tbruyelle.rxpermissions2.RxPermissions

import app.videoedit.ui.util.MainThreadHandler

import common.util.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordFragment : MvvmFragment<FragmentRecordBinding, RecordViewModel>() {
    /**
     * Created in initView; before that it is null, so the safe-call request chains in recordClick
     * and systemFloatShow silently do nothing.
     */
    private var mRxPermissions: RxPermissions? = null
    /**
     * Seconds of unpaused recording, counted by the startCountdown ticker and reset to 0 when
     * recording starts, stops or fails.
     */
    var mNowTime: Long = 0
    private var mAdapter: RecordAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun showDialog(type: Int, namString: String) {
        val mType: Int = type + 1
        val dialog = SettingSelectDialog(requireContext(), mType, namString)
        dialog.selectClick = { position: Int, str: String ->
            mListUse[type].setStr = str
            if (mAdapter != null) {
                mAdapter!!.notifyDataSetChanged()
            }
            val recordBean = SharePreferenceUtils.getRecordBean(requireContext())
            when (mType) {
                1 -> recordBean.downTimePosition = position
                2 -> recordBean.resolutionPosition = position
                3 -> recordBean.bitRatePosition = position
                4 -> recordBean.frameRatePosition = position
                5 -> recordBean.orientationPosition = position
                6 -> recordBean.voicePosition = position
            }
            SharePreferenceUtils.setRecordBean(requireContext(), recordBean)
        }
        dialog.show()
    }

    /**
     * Row order must match the mType mapping in showDialog and the string arrays read by index in
     * initView.
     */
    val mListUse: List<RecordBean> = listOf(
        RecordBean(R.drawable.ic_set_1, "录制倒计时", "3秒"),
        RecordBean(R.drawable.ic_set_2, "视频分辨率", "自动"),
        RecordBean(R.drawable.ic_set_3, "视频码率", "自动"),
        RecordBean(R.drawable.ic_set_4, "视频帧率", "自动")
    )

    override fun getBindingVariable(): Int {
        return BR.recordViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_record
    }

    override fun initData() {
        // Three columns, so the four rows lay out as three on the first line and one on the next.
        mViewDataBinding!!.recycleView.setLayoutManager(GridLayoutManager(requireContext(), 3))
        val adapter = RecordAdapter(requireContext(), mListUse)
        adapter.itemClick = { position: Int ->
            showDialog(
                position,
                mListUse[position].title
            )
        }
        mAdapter = adapter
        mViewDataBinding!!.recycleView.setAdapter(adapter)
    }

    override fun getViewModel(): RecordViewModel {
        return provideViewModel(RecordViewModel::class.java)
    }

    override fun initListener() {
        super.initListener()
        // Turning the state on starts the floating window service. Turning it off stops the
        // service only if it reports itself running.
        mViewModel!!.floatState.observe(this, androidx.lifecycle.Observer { aBoolean: Boolean ->
            if (aBoolean) {
                showFloat()
            } else {
                if (FloatingWindowService.isRunning()) {
                    requireActivity().stopService(
                        Intent(
                            requireContext(),
                            FloatingWindowService::class.java
                        )
                    )
                }
            }
        })
        mViewModel!!.cameraState.observe(this, androidx.lifecycle.Observer { aBoolean: Boolean ->
            if (aBoolean) {
                requireActivity().startService(
                    Intent(
                        requireContext(),
                        CameraWindowService::class.java
                    )
                )
            } else {
                if (CameraWindowService.isRunning()) {
                    requireActivity().stopService(
                        Intent(
                            requireContext(),
                            CameraWindowService::class.java
                        )
                    )
                }
            }
        })
        // Codes: 1 record, 2 stop, 3 pause or resume, 4 toggle the floating window, 5 toggle the
        // camera preview.
        mViewModel!!.clickState.observe(
            this,
            androidx.lifecycle.Observer { integer: Int? ->
                // Cleared, so a screen recreated on rotation does not take the tap again.
                if (integer != null) mViewModel!!.clickState.value = null
                when (integer) {
                    1 -> recordClick()
                    2 -> stopRecordClick()
                    3 -> pauseRecordClick()
                    4 -> run {
                        // Remembered so the overlay-settings result callback in mLauncher knows
                        // which window the user was enabling.
                        mClickType = 1
                        if (MyNeedUtils.hasOverlayPermission(requireContext())) {
                            // Flips the current value, so it relies on floatState already holding
                            // a non-null Boolean.
                            mViewModel!!.floatState.value = !mViewModel!!.floatState.value!!
                        } else {
                            mViewModel!!.floatState.value = false
                            systemFloatShow(1)
                        }
                    }

                    5 -> {
                        mClickType = 2
                        // The camera preview needs both the overlay and the camera permission
                        // before it can toggle. Otherwise the state is forced off and the
                        // permission flow in systemFloatShow(2) begins.
                        if (MyNeedUtils.hasCameraPermission(requireContext()) && MyNeedUtils.hasOverlayPermission(
                                requireContext()
                            )
                        ) {
                            mViewModel!!.cameraState.value = !mViewModel!!.cameraState.value!!
                        } else {
                            mViewModel!!.cameraState.value = false
                            systemFloatShow(2)
                        }
                    }
                }
            })
    }

    /**
     * 0 until a window toggle is tapped; then 1 for the floating window and 2 for the camera
     * preview.
     */
    private var mClickType = 0
    /**
     * Registered as a field initializer, which is in time because activity-result launchers must
     * be registered before the fragment is created. The result counts as success if the code is
     * RESULT_OK or the overlay permission is now granted, whichever the settings screen yields.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK || MyNeedUtils.hasOverlayPermission(
                requireContext()
            )
        ) {
            if (mClickType == 1) {
                mViewModel!!.floatState.value = true
            } else if (mClickType == 2) {
                systemFloatShow(2)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun systemFloatShow(type: Int) {
        if (MyNeedUtils.hasOverlayPermission(requireContext())) {
            when (type) {
                1 -> showFloat()
                2 -> if (MyNeedUtils.hasCameraPermission(requireContext())) {
                    showCameraPreFloat()
                } else {
                    // The explanation dialog stays up while the system camera prompt is pending
                    // and is dismissed when the result arrives, whether granted or not.
                    val permissionDialog = PermissionDialog(requireContext())
                    permissionDialog.show(
                        "相机权限使用说明",
                        "前置摄像头预览需要用到相机权限"
                    )
                    mRxPermissions?.request(
                        Manifest.permission.CAMERA
                    )
                        ?.subscribe(Consumer { integer: Boolean? ->
                            permissionDialog.dialog.dismiss()
                            if (integer == true) {
                                showCameraPreFloat()
                            } else {
                                ToastUtils.showToast(requireContext(), "请打开相机权限")
                            }
                        })
                }
            }
        } else {
            // Without overlay permission, a dialog offers this app's system overlay settings page;
            // the return is handled by mLauncher.
            val permissionDialog = FloatPermissionDialog(requireContext(), type)
            permissionDialog.sureClick = {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireContext().packageName)
                )
                mLauncher.launch(intent)
            }
            permissionDialog.show()
        }
    }

    private fun showFloat() {
        requireActivity().startService(Intent(requireContext(), FloatingWindowService::class.java))
    }

    private fun showCameraPreFloat() {
        // Only sets the state; the cameraState observer in initListener starts
        // CameraWindowService.
        mViewModel!!.cameraState.value = true
    }

    override fun initView(view: View) {
        // Registered here and unregistered in onDetach, so refreshStatus receives service reports
        // for the whole time in between.
        EventBus.getDefault().register(this)
        mRxPermissions = RxPermissions(this)
        mediaProjectionManager =
            requireActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Loads the saved home video list, so that adding this screen's recordings keeps it.
        HomeVideoDataHelper.initData(requireContext())
        val recordBean = SharePreferenceUtils.getRecordBean(requireContext())
        // Each saved position indexes the matching string array, so a stored index beyond an
        // array's length would throw here.
        mListUse[0].setStr =
            requireContext().getResources()
                .getStringArray(R.array.down_array)[recordBean.downTimePosition]
        mListUse[1].setStr =
            requireContext().getResources()
                .getStringArray(R.array.resolution_array)[recordBean.resolutionPosition]
        mListUse[2].setStr =
            requireContext().getResources()
                .getStringArray(R.array.bit_rate_array)[recordBean.bitRatePosition]
        mListUse[3].setStr =
            requireContext().getResources()
                .getStringArray(R.array.frame_rate_array)[recordBean.frameRatePosition]
        mViewDataBinding!!.tvRecord.text = STARTRECORD
    }

    private lateinit var mediaProjectionManager: MediaProjectionManager
    /**
     * Also used as a marker: startRecording proceeds only when tvRecord shows exactly this text.
     */
    private val STARTRECORD = "开始录屏"
    /**
     * Changed only in refreshStatus from service reports, not when the pause, resume or stop
     * intents are sent.
     */
    var isRecording = false
    var isPaused = false

    @SuppressLint("CheckResult")
    private fun recordClick() {
        // With audio permission, a tap while already recording does nothing. Without it, the
        // system prompt is shown, and a grant continues straight to screen capture.
        if (MyNeedUtils.hasRecordPermission(requireContext())) {
            if (!isRecording) {
                requestScreenCapturePermission()
            }
        } else {
            val permissionDialog = PermissionDialog(requireContext())
            permissionDialog.show(
                "录音权限使用说明",
                "录屏功能需要用到录音权限"
            )
            mRxPermissions?.request(
                Manifest.permission.RECORD_AUDIO
            )
                ?.subscribe(Consumer { integer: Boolean? ->
                    permissionDialog.dialog.dismiss()
                    if (integer == true) {
                        requestScreenCapturePermission()
                    } else {
                        ToastUtils.showToast(requireContext(), "请打开录音权限")
                    }
                })
        }
    }

    private fun stopRecordClick() {
        if (isRecording) {
            // The resume intent goes out first. One second later stopRecording runs, and it still
            // checks isRecording at that moment.
            if (isPaused) {
                // Resume first so the recorder can be stopped cleanly
                resumeRecording()
                MainThreadHandler.getHandler().postDelayed({ stopRecording() }, 1000)
            } else {
                stopRecording()
            }
        }
    }

    /**
     * One button toggles pause and resume based on the last status the service reported.
     */
    private fun pauseRecordClick() {
        if (isRecording) {
            if (isPaused) {
                resumeRecording()
            } else {
                pauseRecording()
            }
        } else {
            ToastUtils.showToast(requireContext(), "您还未开始录制")
        }
    }

    companion object {
        private const val REQUEST_CODE_SCREEN_CAPTURE = 100
    }

    private fun requestScreenCapturePermission() {
        // Delegates directly. The MediaProjection consent dialog shown by startRecord is the only
        // screen-capture permission step.
        startRecord()
    }

    private fun startRecord() {
        println("startRecord()========")
        // Overwrites the stored id that showStopDialog later reads as the finished recording's
        // path.
        SharePreferenceUtils.saveRandomId(requireContext(), "")
        // Opens the system screen-capture consent screen; the answer returns to onActivityResult
        // with REQUEST_CODE_SCREEN_CAPTURE.
        startActivityForResult(
            mediaProjectionManager.createScreenCaptureIntent(),
            REQUEST_CODE_SCREEN_CAPTURE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("onActivityResult()======== requestCode = $requestCode,resultCode=$resultCode")
        // A declined or cancelled consent leaves everything unchanged.
        if (requestCode == REQUEST_CODE_SCREEN_CAPTURE && resultCode == Activity.RESULT_OK) {
            println("onActivityResult() inTo======== requestCode = $requestCode,resultCode=$resultCode")
            if (SharePreferenceUtils.getRecordBean(requireContext()).downTimePosition == 1) {
                // "3秒": the record button counts down 3 s, then the recording starts.
                countdownTimer = object : CountDownTimer(3000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Rounds up so the label never shows 0: with 2995 ms left, (2995+999)/1000
                        // = 3; with 1990 ms left, it shows 2.
                        mViewDataBinding.tvRecord.text = ((millisUntilFinished + 999) / 1000).toString()
                    }

                    override fun onFinish() {
                        // The label must be restored before the call, since startRecording refuses
                        // to run unless the label equals STARTRECORD.
                        mViewDataBinding.tvRecord.text = STARTRECORD
                        startRecording(resultCode, data)
                    }
                }.start()
            } else {
                // Any countdown setting other than position 1 starts recording immediately.
                startRecording(resultCode, data)
            }
        }
    }

    /**
     * Shared by the pre-recording countdown and the elapsed-time ticker. Each place that starts or
     * ends recording cancels whatever timer it holds.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * Public entry for starting capture from outside; it does nothing when the fragment is not
     * attached.
     */
    fun startRecordWay() {
        if (!isAdded || context == null) {
            return
        }
        startRecord()
    }

    fun startRecording(resultCode: Int, data: Intent?) {
        println("isAdded=" + isAdded + ",context==null\t" + (context == null) + ",mViewDataBinding.tvRecord.text!=STARTRECORD\t" + (mViewDataBinding!!.tvRecord.text != STARTRECORD))
        // Refuses repeat starts: the label is digits during the countdown and elapsed time while
        // recording, so only the idle label lets a start through.
        if (!isAdded || context == null || mViewDataBinding!!.tvRecord.text != STARTRECORD) {
            return
        }
        // Emptying the label closes the gate at once, so a second call before the service answers
        // is ignored.
        mViewDataBinding!!.tvRecord.text = ""
        val intent = Intent(requireContext(), ScreenRecorderService::class.java)
        // These action strings and the "resultCode" and "data" extras are what the service must
        // match to read the capture consent.
        intent.action = "com.example.action.START_RECORDING"
        intent.putExtra("resultCode", resultCode)
        intent.putExtra("data", data)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From Android O on, a service started in the foreground this way must promptly call
            // startForeground itself.
            requireActivity().startForegroundService(intent)
        } else {
            requireActivity().startService(intent)
        }
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
        }
    }

    private fun pauseRecording() {
        // Sends nothing unless the last report said recording and not paused; resumeRecording is
        // the mirror case.
        if (isRecording && !isPaused) {
            val intent = Intent(requireContext(), ScreenRecorderService::class.java)
            intent.action = "com.example.action.PAUSE_RECORDING"
            requireActivity().startService(intent)
        }
    }

    private fun resumeRecording() {
        if (isRecording && isPaused) {
            val intent = Intent(requireContext(), ScreenRecorderService::class.java)
            intent.action = "com.example.action.RESUME_RECORDING"
            requireActivity().startService(intent)
        }
    }

    private fun stopRecording() {
        if (isRecording) {
            val intent = Intent(requireContext(), ScreenRecorderService::class.java)
            intent.action = "com.example.action.STOP_RECORDING"
            requireActivity().startService(intent)
            // The label and the zero-time event change immediately, while isRecording is cleared
            // only when the service reports "stopped".
            mViewDataBinding!!.tvRecord.text = STARTRECORD
            EventBus.getDefault().post(DownTimeBean(0))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistered in onDetach rather than onDestroy, matching the registration done in
        // initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * A one-second ticker for elapsed time. 24 h is 86,400,000 ms, so it stops counting after at
     * most 86,400 ticks, and onFinish does nothing.
     */
    private fun startCountdown(millisInFuture: Long, countDownInterval: Long) {
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
        }

        countdownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks keep arriving while paused but are skipped, so paused time is not counted.
                if (isRecording && !isPaused) {
                    mNowTime++
                    EventBus.getDefault().post(DownTimeBean(mNowTime))
                    // Each tick also broadcasts the count as DownTimeBean, for example 75 ticks
                    // show "01:15".
                    mViewDataBinding!!.tvRecord.text = formatTime(mNowTime)
                }
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Runs on the main thread, so it can touch views directly. Each status is acted on only when
     * it changes the current state, so repeated reports are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshStatus(recordNotifyBean: RecordNotifyBean?) {
        println("接受到通知......................")
        if (!this.isAdded || this.context == null || recordNotifyBean == null) {
            return
        }
        val recordStatus = recordNotifyBean.recordStatus
        if (recordStatus == null || recordStatus.isEmpty()) {
            return
        }
        when (recordStatus) {
            "recording" -> if (!this.isRecording) {
                this.isRecording = true
                this.isPaused = false
                Toast.makeText(this.context, "开始录制", Toast.LENGTH_SHORT).show()
                mViewDataBinding!!.groupRecording.setVisibility(View.VISIBLE)
                mViewDataBinding!!.groupNoRecord.setVisibility(View.GONE)

                // 重置计时器
                mNowTime = 0
                // The elapsed time starts from zero each time a new recording begins.
                startCountdown(24 * 60 * 60 * 1000L, 1000L)
            }

            "paused" -> if (!this.isPaused) {
                this.isPaused = true
                Toast.makeText(this.context, "录制已暂停", Toast.LENGTH_SHORT).show()
            }

            "resumed" -> if (this.isPaused) {
                this.isPaused = false
                Toast.makeText(this.context, "录制已恢复", Toast.LENGTH_SHORT).show()
            }

            "stopped" -> if (this.isRecording) {
                this.isRecording = false
                this.isPaused = false
                Toast.makeText(this.context, "录制已停止", Toast.LENGTH_SHORT).show()
                mViewDataBinding!!.groupRecording.setVisibility(View.GONE)
                mViewDataBinding!!.groupNoRecord.setVisibility(View.VISIBLE)
                if (countdownTimer != null) {
                    countdownTimer!!.cancel()
                }
                mViewDataBinding!!.tvRecord.text = STARTRECORD
                EventBus.getDefault().post(DownTimeBean(0))
                // Reads the stored path before mNowTime is cleared and also adds that path to the
                // home video list.
                showStopDialog()
                this!!.mNowTime = 0
            }

            "error" -> {
                // Unlike "stopped", this resets state even when not recording and shows no finish
                // dialog.
                this.isRecording = false
                this.isPaused = false
                mViewDataBinding!!.groupRecording.setVisibility(View.GONE)
                mViewDataBinding!!.groupNoRecord.setVisibility(View.VISIBLE)
                if (countdownTimer != null) {
                    countdownTimer!!.cancel()
                }
                mViewDataBinding!!.tvRecord.text = STARTRECORD
                EventBus.getDefault().post(DownTimeBean(0))
                this!!.mNowTime = 0
                ToastUtils.showToast(requireContext(), "录制出错: " + recordNotifyBean!!.extra)
            }

        }
    }

    private fun showStopDialog() {
        // The stored id is used as the file path both for the dialog and for the new home list
        // entry with second value 0.
        val path = SharePreferenceUtils.getRandomId(requireContext())
        val recordFinishDialog = RecordFinishDialog(
            requireActivity(),
            path
        )
        recordFinishDialog.show()
        LogUtils.e("showStopDialog后")
        HomeVideoDataHelper.addItem(
            VideoItem(
                path,
                0
            )
        )
    }

    /**
     * Minutes are not wrapped into hours: 3725 seconds gives 62 minutes and 5 seconds, shown as
     * "62:05".
     */
    fun formatTime(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

}
