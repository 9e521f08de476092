/*
 * Drives the record screen, a single RecordFragment inside OtherActivity, under Robolectric on a
 * 720x1280 screen, and plays the system's part by hand. It answers runtime-permission and
 * screen-capture prompts, and it hands each service Intent the fragment starts to a
 * ScreenRecorderService controller. The activity, fragment and binding are re-read through getters
 * on each use, so they stay current after recreate() or a reopen. recorder keeps the last service
 * controller so close() can destroy it, and startId rises so that each delivered command gets a
 * new id. Time moves only when the main looper is idled, and that paces the countdown and the
 * recording clock.
 */
package com.lornetia.luping.ui.record

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrora.xqmfct.ui.home.OtherActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.lornetia.luping.CaptureDevice
import com.lornetia.luping.R
import com.lornetia.luping.bean.DownTimeBean
import com.lornetia.luping.bean.RecordNotifyBean
import com.lornetia.luping.service.CameraWindowService
import com.lornetia.luping.service.FloatingWindowService
import com.lornetia.luping.service.ScreenRecorderService
import com.lornetia.luping.utils.HomeVideoDataHelper
import com.lornetia.luping.utils.SharePreferenceUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CaptureDevice.SurfaceEncoder::class], qualifiers = "w360dp-h640dp-xhdpi")
class RecordFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<OtherActivity>
    private val activity get() = controller.get()
    /**
     * single() fails if the activity holds anything but one fragment; the cast relies on type 1 in
     * the launch Intent leading to the record screen.
     */
    private val fragment get() = activity.supportFragmentManager.fragments.single() as RecordFragment
    private val binding get() = fragment.mViewDataBinding
    private var startId = 0
    private var recorder: ServiceController<ScreenRecorderService>? = null

    @Before
    fun openRecorder() {
        // setup() takes the activity through create, start, resume and visible, so the fragment is
        // attached and laid out.
        controller = Robolectric.buildActivity(OtherActivity::class.java, Intent(app, OtherActivity::class.java).putExtra("type", 1)).setup()
        // Runs pending fragment transactions and posted work so the setting tiles exist before a
        // test reads them.
        shadowOf(getMainLooper()).idle()
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
        recorder?.destroy()
    }

    /**
     * Advances the main looper's clock by the given seconds and runs what falls due; with 0 it
     * runs only what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** A finger's tap at the centre of the view, given to the screen's window as a touch. */
    private fun touch(view: View) {
        // A short idle lets pending layout settle, so the view's position and size are final
        // before the tap point is taken.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Centre in window coordinates: a view at (40, 1000) sized 200x80 is tapped at (140,
        // 1040).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sent through the decor view rather than performClick, so the touch passes the
            // window's dispatch and the view's own touch handling; DOWN and UP share one time.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }

    /**
     * The dialog's content frame, so its views are found by id whatever dialog class shows it.
     */
    private fun dialogView() = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content)

    /** Answers the last runtime permission request of the screen. */
    private fun answerPermission(granted: Boolean) {
        // The shadow records the request instead of prompting. A grant is applied to the app's
        // shadow first, so later permission checks agree with the results handed back.
        val request = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // Calls the activity's callback directly, giving every requested permission the same
        // answer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        idle()
    }

    /** The next screen started for a result other than the runtime permission prompt. */
    private fun nextPrompt() = generateSequence { shadowOf(activity).nextStartedActivityForResult }
        .firstOrNull { it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    /** The user's answer to the system screen-capture prompt. */
    private fun answerConsent(granted: Boolean) {
        // The prompt's own Intent is passed back, so receiveResult matches it to the request the
        // fragment made.
        val prompt = nextPrompt()!!
        shadowOf(activity).receiveResult(prompt.intent, if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            if (granted) CaptureDevice.consentData() else null)
        idle()
    }

    /** Hands the fragment's next request to the recorder service, as the system would. */
    private fun deliver(service: ServiceController<ScreenRecorderService>?): ServiceController<ScreenRecorderService> {
        // Takes the oldest service Intent the app started, so each call delivers exactly one.
        val intent = shadowOf(app).nextStartedService
        // With no controller, no service runs yet, so one is built and created; otherwise the same
        // instance gets the Intent as a further start command.
        val controller = service?.withIntent(intent) ?: Robolectric.buildService(ScreenRecorderService::class.java, intent).create()
        recorder = controller
        // Pre-incremented: the first delivered command gets id 1, the next 2, and so on within a
        // test.
        return controller.startCommand(0, ++startId).also { idle() }
    }

    private fun startRecording(): ServiceController<ScreenRecorderService> {
        // With the microphone already granted, the click goes straight to the capture prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        binding.tvRecord.performClick()
        answerConsent(true)
        // 3 s covers the default countdown (the first tile reads 3秒) before the start Intent is
        // queued.
        idle(3)
        return deliver(null)
    }

    @Test
    fun settingTileOpensChoicesAndKeepsTheChosenOne() {
        val tiles = binding.recycleView
        // The tiles read the countdown first and then three settings at their default; tile 1 is
        // the resolution, as the saved resolutionPosition checked below shows.
        assertEquals(listOf("3秒", "自动", "自动", "自动"), (0..3).map { tiles.getChildAt(it).findViewById<TextView>(R.id.tv12).text.toString() })
        tiles.getChildAt(1).performClick()
        idle()
        val choices = dialogView().findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals(6, choices.adapter!!.itemCount)
        // Choice 4 of the six is expected to show as 480×854 on the tile and to be stored as
        // position 4.
        choices.getChildAt(4).performClick()
        idle()
        assertEquals("480×854", tiles.getChildAt(1).findViewById<TextView>(R.id.tv12).text)
        assertEquals(4, SharePreferenceUtils.getRecordBean(app).resolutionPosition)

        // Destroying and reopening the screen shows that the choice is read back from the saved
        // settings, not kept in old views.
        controller.pause().stop().destroy()
        openRecorder()
        assertEquals("480×854", binding.recycleView.getChildAt(1).findViewById<TextView>(R.id.tv12).text)
    }

    @Test
    fun recordAsksForMicrophoneAndCaptureThenCountsDownAndRecords() {
        // Without RECORD_AUDIO granted, the click first shows the explanation dialog and requests
        // the permission.
        binding.tvRecord.performClick()
        assertEquals("录音权限使用说明", dialogView().findViewById<TextView>(R.id.tv_des_1).text)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answerPermission(true)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        answerConsent(true)
        // After consent, the record button counts down from 3; the start Intent appears only once
        // 3 s have passed.
        assertEquals("3", binding.tvRecord.text)
        idle(3)
        // peek leaves the Intent queued so that deliver can take it.
        val start = shadowOf(app).peekNextStartedService()
        assertEquals("com.example.action.START_RECORDING" to Activity.RESULT_OK, start.action to start.getIntExtra("resultCode", 0))
        val service = deliver(null)
        assertEquals("开始录制", toast())
        assertEquals(View.VISIBLE, binding.groupRecording.visibility)
        assertEquals(View.GONE, binding.groupNoRecord.visibility)
        val started = binding.tvRecord.text.toString()
        idle(2)
        // The clock reads mm:ss. Read at start and again 2 s later, for example 00:00 then 00:02,
        // it must tick once per second; the format holds only while under a minute has passed.
        assertEquals(String.format("00:%02d", started.substringAfter(':').toInt() + 2), binding.tvRecord.text)

        // leaving is refused while recording, by the back key and by the back button
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("录制中无法退出", toast())
        // The activity's own binding, holding the back button outside the fragment.
        activity.mViewDataBinding.backButton.performClick()
        assertEquals("请先停止录制再退出", toast())
        assertFalse(activity.isFinishing)
        touch(binding.tvStop)
        // Delivering the stop lets the service end the recording within this test.
        deliver(service)
    }

    @Test
    fun pauseResumeThenStopFromPauseOpensTheFinishDialogThatSavesToTheGallery() {
        val service = startRecording()
        // tvPause toggles: the first touch pauses, the second resumes and the third pauses again,
        // and deliver hands each Intent over before its toast is checked.
        touch(binding.tvPause)
        deliver(service)
        assertEquals("录制已暂停", toast())
        touch(binding.tvPause)
        deliver(service)
        assertEquals("录制已恢复", toast())
        touch(binding.tvPause)
        deliver(service)

        // stop while paused: resume first, stop a second later
        touch(binding.tvStop)
        assertEquals("com.example.action.RESUME_RECORDING", shadowOf(app).peekNextStartedService().action)
        deliver(service)
        // The one-second gap lets the delayed STOP_RECORDING be queued, and the second deliver
        // hands it over.
        idle(1)
        deliver(service)
        // The output path the service saved; the finish dialog works on this file.
        val path = SharePreferenceUtils.getRandomId(app)
        assertEquals("录制已停止", toast())
        assertEquals(View.VISIBLE, binding.groupNoRecord.visibility)
        assertEquals("开始录屏", binding.tvRecord.text)
        assertTrue(HomeVideoDataHelper.videoList.any { it.path == path })

        dialogView().findViewById<View>(R.id.img_down).performClick()
        assertEquals("保存到相册成功", toast())
        val camera = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        // single fails unless the Camera folder holds exactly one .mp4, and equal lengths show
        // that the whole recording was copied.
        assertEquals(File(path).length(), camera.listFiles()!!.single { it.name.endsWith(".mp4") }.length())
    }

    @Test
    fun finishDialogDeletesTheRecording() {
        val service = startRecording()
        // Stopping straight from recording sends a single STOP_RECORDING, with no resume first.
        touch(binding.tvStop)
        deliver(service)
        val path = SharePreferenceUtils.getRandomId(app)
        assertTrue(File(path).exists())
        // the dialog previews the recording, paused until play is tapped
        val player = dialogView().findViewById<PlayerView>(R.id.rxPlayer).player!!
        // The preview plays the same file the service saved.
        assertEquals(path, player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertFalse(player.playWhenReady)
        dialogView().findViewById<View>(R.id.img_play).performClick()
        assertTrue(player.playWhenReady)
        dialogView().findViewById<View>(R.id.img_delete).performClick()
        assertEquals("文件删除成功", toast())
        assertFalse(File(path).exists())
        assertFalse(HomeVideoDataHelper.videoList.any { it.path == path })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun floatingWindowAsksForOverlayPermissionThenStartsAndStops() {
        // With overlay drawing off, the click explains it in a dialog first, and confirming opens
        // the system overlay settings for a result.
        ShadowSettings.setCanDrawOverlays(false)
        binding.tvXuan.performClick()
        assertEquals("显示在其他应用上层", dialogView().findViewById<TextView>(R.id.tv1).text)
        dialogView().findViewById<View>(R.id.tv_sure).performClick()
        val settings = nextPrompt()!!
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        ShadowSettings.setCanDrawOverlays(true)
        // The result code is RESULT_CANCELED, yet the window service starts, so the fragment
        // decides on canDrawOverlays, which was set true just before.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(FloatingWindowService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // the window shows the recorded time the screen posts
        val window = Robolectric.buildService(FloatingWindowService::class.java).create()
        EventBus.getDefault().post(DownTimeBean(65))
        // 65 s shows as 01:05, read from the last view the service added through the WindowManager
        // shadow.
        assertEquals("01:05", (Shadow.extract<ShadowWindowManagerImpl>(window.get().getSystemService(WindowManager::class.java)).views.last() as TextView).text)
        // A second click on the same tile stops the window service.
        binding.tvXuan.performClick()
        assertEquals(FloatingWindowService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Rotated afterwards, the screen does not toggle the window again.
        controller.recreate()
        idle()
        assertEquals(null, shadowOf(app).nextStartedService)
        window.destroy()
    }

    @Test
    fun cameraPreviewAsksForOverlayThenCameraPermissionThenStarts() {
        ShadowSettings.setCanDrawOverlays(false)
        binding.tvCamera.performClick()
        // Confirming the overlay explanation opens the settings. Only after it returns with
        // overlay allowed does the camera explanation and request come, so overlay is asked before
        // camera.
        dialogView().findViewById<View>(R.id.tv_sure).performClick()
        val settings = nextPrompt()!!
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("相机权限使用说明", dialogView().findViewById<TextView>(R.id.tv_des_1).text)
        answerPermission(true)
        assertEquals(CameraWindowService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun refusalsAndErrorsLeaveTheScreenIdleWithTheirToasts() {
        // Pausing before any recording is refused with a toast.
        binding.tvPause.performClick()
        assertEquals("您还未开始录制", toast())

        binding.tvRecord.performClick()
        // With the microphone denied, a toast shows and no capture prompt follows, so nextPrompt
        // finds nothing.
        answerPermission(false)
        assertEquals("请打开录音权限", toast())
        assertNull(nextPrompt())

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        binding.tvRecord.performClick()
        // A refused capture: after the 3 s countdown no service was started, and the button shows
        // its idle label again.
        answerConsent(false)
        idle(3)
        assertNull(shadowOf(app).nextStartedService)
        assertEquals("开始录屏", binding.tvRecord.text)

        startRecording()
        // An error bean posted on the bus, of the kind the service posts, must reset the screen
        // and show its extra in the toast.
        EventBus.getDefault().post(RecordNotifyBean("error", "编码器初始化失败"))
        assertEquals("录制出错: 编码器初始化失败", toast())
        assertEquals(View.GONE, binding.groupRecording.visibility)
        assertEquals("开始录屏", binding.tvRecord.text)
    }

    @Test
    fun withoutCountdownRecordingStartsRightAfterConsent() {
        // Countdown position 0 means no countdown: the start Intent is queued as soon as consent
        // arrives, with no time advanced beyond the idle inside answerConsent.
        SharePreferenceUtils.setRecordBean(app, SharePreferenceUtils.getRecordBean(app).apply { downTimePosition = 0 })
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        binding.tvRecord.performClick()
        answerConsent(true)
        assertEquals("com.example.action.START_RECORDING", shadowOf(app).nextStartedService.action)
    }
}
