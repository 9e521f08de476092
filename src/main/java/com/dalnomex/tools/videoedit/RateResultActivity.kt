/*
 * Converts a local video to a chosen width and frame rate with ffmpeg and stores the result in the
 * works library, while the source plays as a preview. initView reads the path from the intent,
 * attaches listener objects to the two seek bars and attaches an observer to the view model's
 * result data. initData starts preview playback. startConvert turns resolutionIndex and fpsIndex
 * into ffmpeg arguments and runs the command through RxFFmpeg. When it finishes, a ClearResultItem
 * is inserted through the view model's dao on a single-thread executor. The subscriber, the save
 * scope and the executor are all torn down in onDestroy.
 */
package com.dalnomex.tools.videoedit

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrora.xqmfct.BR
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dalnomex.tools.videoedit.databinding.ActivityRateResultBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import common.util.ToastUtils
import app.common.base.helper.EditorHelper
import app.videoedit.ui.PlayerViewUtils
import app.videoedit.ui.RateResultSeekBarListener
import app.videoedit.ui.RateResultInfoCallback
import app.videoedit.ui.SpeedSeekListener
import app.videoedit.ui.RateResultObserver
import app.videoedit.ui.RateResultSaveCoroutine
import app.videoedit.ui.db.entity.ClearResultItem
import app.videoedit.ui.util.PlayerHelper

class RateResultActivity:MvvmActivity2<ActivityRateResultBinding,RateResultViewModel>(){
    var path:String?=null//视频本地路径
    var outputPath:String?=null//输出的路径
    var widthRatio:Float = 0f
    var heightRatio:Float = 0f
    var startOffset:Float = 0f
    var endOffset:Float = 0f
    /**
     * Starts at defaultValue (0) and is set to 1 on the executor thread when a finished conversion
     * is being stored.
     */
    var pendingRate = defaultValue
    /**
     * Index into the width table of startConvert, where 0, 1 and 2 give 540, 720 and 1080; the
     * default 2 means 1080.
     */
    var resolutionIndex = 2
    /**
     * Index into the frame-rate table of startConvert, valid from 0 to 5; any other value yields
     * an empty rate string.
     */
    var fpsIndex = 3
    /**
     * One worker thread, so database inserts from finished conversions run off the main thread and
     * in the order they were submitted.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Kept so onDestroy can dispose the running conversion.
     */
    private var subscriber: RxFFmpegSubscriber? = null
    /**
     * A scope of its own for the save coroutine, so onDestroy can cancel it without touching other
     * scopes.
     */
    private val saveScope = MainScope()
    override fun getBindingVariable(): Int {
        return BR.rateResultViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rate_result
    }

    override fun initView() {
        path = intent.getStringExtra("path")//视频路径
        intent.getIntExtra("type",0)

        // Moves the title bar below the status bar by using the status bar height as its top
        // margin.
        val marginLayoutParams =
            binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        marginLayoutParams.topMargin = PlayerViewUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        binding.titleBar.layoutParams = marginLayoutParams

        binding.saveText.text="保存到作品库"
        // Runs the storage check on the IO dispatcher; the callback shows a warning when it
        // receives true.
        MainScope().launch(Dispatchers.IO) {
            initAllStorageSpace {
                if (it){
                    ToastUtils.showToast(this@RateResultActivity, "剩余空间不足，请清理手机空间")
                }
            }
        }
        saveScope.launch(Dispatchers.IO) {
            RateResultSaveCoroutine(this@RateResultActivity)
        }
        // Observing with the activity as owner stops updates once the activity is destroyed.
        viewModel.resultLiveData.observe(this,RateResultObserver(this))
        binding.resolutionSeekBar.setOnSeekBarChangeListener(RateResultSeekBarListener(this))
        binding.frameRateSeekBar.setOnSeekBarChangeListener(SpeedSeekListener(this))
    }

    override fun onDestroy() {
        // The player and shared player state are released first. Disposing the subscriber stops
        // ffmpeg callbacks, cancelling saveScope stops the save coroutine, and shutdownNow
        // interrupts a running insert and drops any queued one.
        PlayerHelper.release(binding.rxPlayer)
        PlayerViewUtils.releaseAll()
        subscriber?.dispose()
        saveScope.cancel()
        executor.shutdownNow()
        super.onDestroy()
    }

    /**
     * onResume and onStop pair up so the preview plays only while the screen is visible.
     */
    override fun onResume() {
        super.onResume()
        PlayerViewUtils.resumePlayer(binding.rxPlayer)
    }

    override fun onStop() {
        super.onStop()
        PlayerViewUtils.pausePlayer(binding.rxPlayer)
    }

    override fun initData() {
        PlayerViewUtils.loadVideoInfo(context, path, RateResultInfoCallback(this))
        val url = path
        // A player is built and attached only when getPlayerChecked returns null, so a player
        // already on the view is reused.
        if (EditorHelper.getPlayerChecked(url, context, "context", binding.rxPlayer, "rxPlayer", url, "url") == null) {
            val player: SimpleExoPlayer = EditorHelper.buildPlayer(context, "context", context)
            EditorHelper.attachPlayer(context, player, player, "Builder(context).build()\u2026         })\n            }",
                binding.rxPlayer, player, false)
        }
        EditorHelper.prepareMedia(binding.rxPlayer, url, "initPlayer", "str", "pys520", "initPlayer")
        // The cover stays visible until the player reports ready.
        PlayerViewUtils.setOnReadyListener(binding.rxPlayer) {
            binding.coverView.visibility = View.GONE
        }
        // Calling resumePlayer again on the end event keeps the preview going after the last
        // frame.
        PlayerViewUtils.setOnEndedListener(binding.rxPlayer) {
            PlayerViewUtils.resumePlayer(binding.rxPlayer)
        }
    }

    override fun createViewModel(): RateResultViewModel {
        return provideViewModel(RateResultViewModel::class.java)
    }

    companion object {
        const val defaultValue = 0
    }

    /**
     * Builds and runs one ffmpeg conversion from the current indexes. For example, resolutionIndex
     * 0 and fpsIndex 2 produce -i <path> -r 30 -vf scale=540:-2 <output>. Loading stays on screen
     * until onFinish, onCancel or onError hides it.
     */
    fun startConvert() {
        var videoWidth = 0// 视频宽度
        when (resolutionIndex) {
            0 ->videoWidth = 540

            1 ->videoWidth = 720

            2 ->videoWidth = 1080

            else -> {}
        }
        val fps = when (fpsIndex) {
            0 ->"24"

            1 ->"25"

            2 ->"30"

            3 ->"31"

            4 ->"50"

            5 ->"60"

            else -> ""
        }
        val commandList = RxFFmpegCommandList()

        commandList.append("-i")
        commandList.append(path) //视频文件路径
        commandList.append("-r")
        commandList.append(fps)
        commandList.append("-vf")
        // With -2, ffmpeg computes the height from the source aspect ratio, rounded to an even
        // number as libx264 needs. For example, a 1920x1080 source at index 1 becomes 720x406.
        commandList.append("scale=${videoWidth}:-2")
        // The output path gets an mp4 extension and is derived from the source path; it is kept in
        // outputPath for onFinish.
        outputPath = PlayerViewUtils.createOutputPath(path, "mp4")
        commandList.append(outputPath) //保存文件路径

        /**
         * 以下是采用RXJAVA方式的调用方法
         */
        showLoading()
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(commandList.build())
            .subscribe(object : RxFFmpegSubscriber() {
                override fun onFinish() {
                    // The converted video goes into the works library.
                    hideLoading()
                    // outputPath is copied to a local before the task is queued, so the insert
                    // uses this conversion's path even if outputPath changes later.
                    val savedPath = outputPath!!
                    executor.execute {
                        pendingRate = 1
                        // The row stores the current time, the saved path and that path's file
                        // name.
                        viewModel.dao.insert(ClearResultItem(System.currentTimeMillis(), savedPath, PlayerViewUtils.getFileName(savedPath)))
                    }
                }

                override fun onProgress(progress: Int, progressTime: Long) {}

                override fun onCancel() {
                    hideLoading()
                }

                override fun onError(message: String?) {
                    hideLoading()
                    ToastUtils.showToast(this@RateResultActivity, "转换失败：$message")
                }
            }.also { subscriber = it })
    }
}
