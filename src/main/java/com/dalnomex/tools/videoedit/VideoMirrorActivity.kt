/*
 * Lets the user preview a video, pick one of four flip or mirror modes and export the result with
 * FFmpeg. The view model's actionLiveData is observed through VideoMirrorStateObserver, which is
 * given this activity. setMirrorMode records the chosen mode and recolours its icon and label.
 * buildFfmpegCommand then turns mirrorMode and inputPath into an argument list for runCommand.
 * runCommand subscribes to the FFmpeg run and keeps the subscriber in mirrorSubscriber so
 * onDestroy can stop it; on finish it opens MirrorResultActivity with outputPath. inputPath comes
 * from the "path" extra read in initData, so initData must run before a command is built.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.graphics.Color
import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalnomex.tools.videoedit.databinding.ActivityVideoMirrorBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2

import com.galrora.xqmfct.BR
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

import app.videoedit.ui.PlayerUtils
import app.videoedit.ui.MirrorPlayerInitAction
import app.videoedit.ui.VideoMirrorStateObserver
import app.videoedit.ui.util.PlayerHelper
import app.common.base.helper.EditorHelper
import common.util.ToastUtils

class VideoMirrorActivity : MvvmActivity2<ActivityVideoMirrorBinding, VideoMirrorViewModel>() {

    /**
     * Selected mode, read by buildFfmpegCommand: 0 hflip, 1 vflip, 2 side-by-side mirror, 3
     * stacked mirror.
     */
    @JvmField
    var mirrorMode = 0
    @JvmField
    var inputPath: String? = null
    @JvmField
    var outputPath: String? = null
    /**
     * Subscriber of the FFmpeg run in progress. runCommand sets it before the run starts, and
     * onFinish and onError clear it.
     */
    private var mirrorSubscriber: RxFFmpegSubscriber? = null
    /**
     * Calling again with the current mode returns at once, so re-selecting a button changes
     * nothing. Otherwise the new mode's pair turns green, the old mode's pair goes back to the
     * default colours, and then the mode is stored. A mode outside 0..3 matches no branch but is
     * still stored, and buildFfmpegCommand then builds nothing for it.
     */
    fun setMirrorMode(mode: Int) {
        if (mode == mirrorMode) return
        when (mode) {
            0 -> {
                viewDataBinding.ivHorizontalFlip.setColorFilter(resources.getColor(R.color.color_green))
                viewDataBinding.tvHorizontalFlip.setTextColor(resources.getColor(R.color.color_green))
            }
            1 -> {
                viewDataBinding.ivVerticalFlip.setColorFilter(resources.getColor(R.color.color_green))
                viewDataBinding.tvVerticalFlip.setTextColor(resources.getColor(R.color.color_green))
            }
            2 -> {
                viewDataBinding.ivHorizontalMirror.setColorFilter(resources.getColor(R.color.color_green))
                viewDataBinding.tvHorizontalMirror.setTextColor(resources.getColor(R.color.color_green))
            }
            3 -> {
                viewDataBinding.ivVerticalMirror.setColorFilter(resources.getColor(R.color.color_green))
                viewDataBinding.tvVerticalMirror.setTextColor(resources.getColor(R.color.color_green))
            }
        }
        // This runs against the value before the assignment below, so it resets the previously
        // selected pair.
        when (mirrorMode) {
            0 -> {
                viewDataBinding.ivHorizontalFlip.setColorFilter(Color.parseColor("#020202"))
                viewDataBinding.tvHorizontalFlip.setTextColor(resources.getColor(R.color.color_3))
            }
            1 -> {
                viewDataBinding.ivVerticalFlip.setColorFilter(Color.parseColor("#020202"))
                viewDataBinding.tvVerticalFlip.setTextColor(resources.getColor(R.color.color_3))
            }
            2 -> {
                viewDataBinding.ivHorizontalMirror.setColorFilter(Color.parseColor("#020202"))
                viewDataBinding.tvHorizontalMirror.setTextColor(resources.getColor(R.color.color_3))
            }
            3 -> {
                viewDataBinding.ivVerticalMirror.setColorFilter(Color.parseColor("#020202"))
                viewDataBinding.tvVerticalMirror.setTextColor(resources.getColor(R.color.color_3))
            }
        }
        mirrorMode = mode
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_mirror
    }

    override fun initView() {
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        val layoutParams = viewDataBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = PlayerUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        viewDataBinding.titleBar.layoutParams = layoutParams
        viewModel.actionLiveData.observe(this, VideoMirrorStateObserver(this))
    }

    override fun onDestroy() {
        PlayerHelper.detach(viewDataBinding.rxPlayer)
        PlayerUtils.releaseAll()
        // Disposes the subscriber and tells FFmpeg to exit only while a run's subscriber is still
        // live, which stops an export when the screen closes.
        mirrorSubscriber?.let { if (!it.isDisposed) { it.dispose(); RxFFmpegInvoke.getInstance().exit() } }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Playback follows the lifecycle: it resumes here and pauses in onStop.
        PlayerUtils.resumePlayer(viewDataBinding.rxPlayer)
    }

    override fun onStop() {
        super.onStop()
        PlayerUtils.pausePlayer(viewDataBinding.rxPlayer)
    }

    override fun initData() {
        inputPath = intent.getStringExtra("path")
        val context = getContext()
        val rxPlayer = viewDataBinding.rxPlayer
        val url = inputPath
        // A player is built and attached to rxPlayer only when this check returns null. The media
        // is prepared either way.
        if (EditorHelper.getPlayerChecked(url, context, "context", rxPlayer, "rxPlayer", url, "url") == null) {
            val player = EditorHelper.buildPlayer(context, "context", context)
            EditorHelper.attachPlayer(context, player, player, "Builder(context).build()\u2026         })\n            }", rxPlayer,
                player, false)
        }
        EditorHelper.prepareMedia(rxPlayer, url, "initPlayer", "str", "devlog", "initPlayer")
        PlayerUtils.resumePlayer(viewDataBinding.rxPlayer)
        // 播放器就绪后暂停并重新加载视频，再等待下一次就绪
        PlayerUtils.setOnReadyListener(viewDataBinding.rxPlayer) {
            PlayerUtils.pausePlayer(viewDataBinding.rxPlayer)
            val readyContext = getContext()
            val readyPlayerView = viewDataBinding.rxPlayer
            val readyUrl = inputPath
            if (EditorHelper.getPlayerChecked(readyUrl, readyContext, "context", readyPlayerView, "rxPlayer", readyUrl, "url") == null) {
                val player = EditorHelper.buildPlayer(readyContext, "context", readyContext)
                EditorHelper.attachPlayer(readyContext, player, player, "Builder(context).build()\u2026         })\n            }",
                    readyPlayerView, player, false)
            }
            EditorHelper.prepareMedia(readyPlayerView, readyUrl, "initPlayer", "str", "devlog", "initPlayer")
            // MirrorPlayerInitAction runs on the ready event that follows the reload above, not on the
            // first one.
            PlayerUtils.setOnReadyListener(viewDataBinding.rxPlayer, MirrorPlayerInitAction(this))
        }
    }

    override fun createViewModel(): VideoMirrorViewModel {
        return provideViewModel(VideoMirrorViewModel::class.java)
    }

    /**
     * Every branch follows the same order: input, filter, then an output path from
     * createOutputPath, which is assigned to outputPath and appended last.
     */
    fun buildFfmpegCommand() {
        when (mirrorMode) {
            0 -> {
                // 左右翻转
                val cmd = RxFFmpegCommandList()
                cmd.append("-i")
                cmd.append(inputPath)
                cmd.append("-vf")
                cmd.append("hflip")
                // Every mode writes a new mp4 in the video store (createOutputPath). Its path is
                // stored in outputPath before the command runs.
                outputPath = PlayerUtils.createOutputPath(inputPath, "mp4")
                cmd.append(outputPath)
                runCommand(cmd)
            }
            1 -> {
                // 上下翻转
                val cmd = RxFFmpegCommandList()
                cmd.append("-i")
                cmd.append(inputPath)
                cmd.append("-vf")
                cmd.append("vflip")
                outputPath = PlayerUtils.createOutputPath(inputPath, "mp4")
                cmd.append(outputPath)
                runCommand(cmd)
            }
            2 -> {
                // 镜像（左右）
                val cmd = RxFFmpegCommandList()
                cmd.append("-i")
                cmd.append(inputPath)
                cmd.append("-filter_complex")
                // The pad doubles the width with the original on the left. The hflip copy is
                // overlaid at x equal to its own width, so it fills the right half. For example, a
                // 640x360 input gives a 1280x360 output with the flipped copy starting at x=640.
                cmd.append("[0:v]pad=w=2*iw[main];[0:v]hflip[overlay];[main][overlay]overlay=x=w")
                outputPath = PlayerUtils.createOutputPath(inputPath, "mp4")
                cmd.append(outputPath)
                runCommand(cmd)
            }
            3 -> {
                // 镜像（上下）
                val cmd = RxFFmpegCommandList()
                cmd.append("-i")
                cmd.append(inputPath)
                cmd.append("-filter_complex")
                // Same idea as mode 2, but vertical: the pad doubles the height and the vflip copy
                // is placed at y equal to its own height. For example, 640x360 becomes 640x720
                // with the copy below.
                cmd.append("[0:v]pad=h=2*ih[a];[0:v]vflip[b];[a][b]overlay=y=h")
                outputPath = PlayerUtils.createOutputPath(inputPath, "mp4")
                cmd.append(outputPath)
                runCommand(cmd)
            }
        }
    }

    /**
     * Shows the loading view for the whole run. hideLoading is called from onFinish, onCancel and
     * onError.
     */
    fun runCommand(cmd: RxFFmpegCommandList) {
        showLoading()
        var cc: String = ""
        // Builds a log line only, joining the arguments with no separator. For example, [-i,
        // a.mp4, -vf, hflip, b.mp4] logs as -ia.mp4-vfhflipb.mp4.
        for (i in cmd.build().indices) {
            cc += cmd.build()[i]
        }
        Log.e("devlog", "$cc")
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(cmd.build())
            .subscribe(object : RxFFmpegSubscriber() {
                override fun onFinish() {
                    mirrorSubscriber = null
                    hideLoading()
                    // The result screen receives the outputPath set in buildFfmpegCommand,
                    // together with type 0.
                    startActivity(Intent(context, MirrorResultActivity::class.java).putExtra("path", outputPath).putExtra("type", 0))
                }

                override fun onProgress(progress: Int, progressTime: Long) {}

                override fun onCancel() {
                    hideLoading()
                }

                override fun onError(message: String?) {
                    mirrorSubscriber = null
                    hideLoading()
                    ToastUtils.showToast(this@VideoMirrorActivity, "处理失败：$message")
                }
            }.also { mirrorSubscriber = it })
    }


    companion object {
        /**
         * Same value as the initial mirrorMode, which selects the hflip branch.
         */
        const val DEFAULT_MODE=0
    }

    /**
     * Binding id under which the layout receives the view model.
     */
    override fun getBindingVariable(): Int {
        return BR.videoMirrorViewModel
    }
}
