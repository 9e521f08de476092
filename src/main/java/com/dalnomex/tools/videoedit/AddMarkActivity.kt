package com.dalnomex.tools.videoedit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout
import app.editor.dialog.WatermarkDialog
import app.videoedit.media.listener.OnVideoInfoListener
import app.videoedit.media.model.VideoInfo
import app.videoedit.ui.AddMarkLayoutRunnable
import app.videoedit.ui.AddMarkPlaybackListener
import app.videoedit.ui.AddMarkPlayerResetLambda
import app.videoedit.ui.AddMarkStateObserver
import app.videoedit.ui.AddMarkTimerStarter
import app.videoedit.ui.PlayerUtils
import app.videoedit.ui.util.MainThreadHandler
import app.videoedit.ui.util.PlayerHelper
import app.videoedit.ui.util.TimeFormatter
import app.videoedit.ui.widget.timeline.TimelineState
import com.dalnomex.tools.videoedit.databinding.ActivityAddMarkBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import com.dalnomex.tools.videoedit.weight.mtrix.SingleFingerView
import com.galrora.xqmfct.BR
import common.util.ToastUtils
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * Adds watermarks to the video from the "path" extra: text stickers (WatermarkDialog) and image
 * stickers (picked from the gallery) are placed on the preview, then burnt into the video one by
 * one with ffmpeg, and the result opens in MirrorResultActivity.
 */
class AddMarkActivity : MvvmActivity2<ActivityAddMarkBinding, AddMarkViewModel>() {
    var videoPath: String? = null
    var outputPath: String? = null
    var sourceWidth = 0f
    var sourceHeight = 0f
    var previewWidth = 0f
    var previewHeight = 0f
    var screenWidth = 0
    var markOffset = 0f
    /** markContainer's first children (the player and its play icon) are not marks. */
    var extraCount = 2
    /** Marks still to burn in, and the child of markContainer burnt in next. */
    var failedCount = 0
    var currentIndex = 0
    var currentProgress = 0
    var startProgress = 0
    var timer: Timer? = null
    var fingerView: SingleFingerView? = null
    var stickerHelper: WatermarkDialog? = null
    private var firstResume = true
    private var currentPath: String? = null
    private var ffmpegSubscriber: RxFFmpegSubscriber? = null

    /** Preview pixels per video pixel. */
    val viewScale: Float get() = if (sourceWidth > 0f && previewWidth > 0f) previewWidth / sourceWidth else 1f

    override fun getLayoutId(): Int = R.layout.activity_add_mark

    override fun getBindingVariable(): Int = BR.addMarkViewModel

    override fun createViewModel(): AddMarkViewModel = provideViewModel(AddMarkViewModel::class.java)

    override fun initView() {
        videoPath = intent.getStringExtra("path")
        screenWidth = ToastUtils.getScreenWidth(this)
        val params = viewDataBinding.headerView.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = PlayerUtils.getStatusBarHeight(ToastUtils.getApp())
        viewDataBinding.headerView.layoutParams = params
        viewModel.stateLiveData.observe(this, AddMarkStateObserver(this))
        viewModel.progressLive.observe(this, AddMarkStateObserver(this))
        viewDataBinding.timeLineView.setTimeChangeListener(AddMarkPlaybackListener(this))
    }

    override fun initData() {
        PlayerUtils.loadVideoInfo(this, videoPath, object : OnVideoInfoListener {
            override fun onResult(info: VideoInfo) {
                sourceWidth = info.width
                sourceHeight = info.height
                viewDataBinding.timeLineView.timeLineValue = TimelineState().apply { duration = info.duration }
                viewDataBinding.videoContainer.post(AddMarkLayoutRunnable(this@AddMarkActivity))
            }
        })
        PlayerUtils.initPlayer(this, viewDataBinding.rxPlayer, videoPath)
        PlayerUtils.setOnEndedListener(viewDataBinding.rxPlayer, AddMarkPlayerResetLambda(this))
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            timer?.cancel()
            AddMarkTimerStarter(this).invoke()
        }
        firstResume = false
    }

    override fun onStop() {
        super.onStop()
        PlayerUtils.pausePlayer(viewDataBinding.rxPlayer)
        timer?.cancel()
        timer = null
    }

    override fun onDestroy() {
        ffmpegSubscriber?.dispose()
        PlayerHelper.release(viewDataBinding.rxPlayer)
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /** Stops the preview and starts burning the marks into the video from the source. */
    fun prepareProcess() {
        PlayerUtils.pausePlayer(viewDataBinding.rxPlayer)
        currentPath = videoPath
        showLoading()
    }

    /**
     * Burns the mark at currentIndex into the video: it is drawn where it stands on a transparent
     * picture of the preview's size, which ffmpeg scales to the video's size and lays over it.
     */
    fun processMarks() {
        val container = viewDataBinding.markContainer
        val mark = container.getChildAt(currentIndex)
        val picture = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply {
            translate(mark.x, mark.y)
            mark.draw(this)
        }
        val markPath = File(cacheDir, "mark_$currentIndex.png").path
        File(markPath).outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        picture.recycle()
        outputPath = PlayerUtils.createOutputPath(videoPath, "mp4")
        val commands = RxFFmpegCommandList()
            .append("-i").append(currentPath)
            .append("-i").append(markPath)
            .append("-filter_complex")
            .append("[1:v]scale=" + sourceWidth.toInt() + ":" + sourceHeight.toInt() + "[mark];[0:v][mark]overlay=0:0")
            .append("-preset").append("superfast")
            .append(outputPath)
        ffmpegSubscriber = RxFFmpegInvoke.getInstance().runCommandRxJava(commands.build()).subscribeWith(object : RxFFmpegSubscriber() {
            override fun onFinish() {
                currentPath = outputPath
                currentIndex++
                failedCount--
                currentProgress++
                if (failedCount > 0) {
                    processMarks()
                } else {
                    hideLoading()
                    startActivity(Intent(context, MirrorResultActivity::class.java).putExtra("path", currentPath).putExtra("type", 0))
                }
            }

            override fun onProgress(progress: Int, progressTime: Long) {}

            override fun onCancel() {
                hideLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                ToastUtils.showToast(this@AddMarkActivity, "添加水印失败：$message")
            }
        })
    }

    /**
     * Runs on the Timer's thread and posts the time shown (text and ruler) to the main thread; the weak reference
     * keeps a pending tick from holding the activity.
     */
    class PlayProgressTask(play: AddMarkActivity) : TimerTask() {
        private val activityRef = WeakReference(play)

        override fun run() {
            val activity = activityRef.get() ?: return
            MainThreadHandler.getHandler().post {
                val position = activity.viewDataBinding.rxPlayer.player?.currentPosition ?: 0L
                activity.viewDataBinding.timeText.text = TimeFormatter.format(position)
                activity.viewDataBinding.timeLineView.setProgress(position)
            }
        }
    }
}
