/*
 * Previews a video at a chosen playback speed and exports it at that speed with FFmpeg. initData
 * reads the "path" extra and sets up the player, while the seek bar listener and the observer on
 * actionLiveData drive the screen. exportSpeedVideo builds a filter command that runFfmpegCommand
 * executes. playbackSpeed is the one value read by both the preview and the export, and a finished
 * export opens MirrorResultActivity with the new file.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrora.xqmfct.BR
import common.util.ToastUtils
import app.common.base.helper.EditorHelper
import app.videoedit.ui.PlayerUtils
import app.videoedit.ui.SpeedSeekBarListener
import app.videoedit.ui.VideoSpeedMarginRunnable
import app.videoedit.ui.VideoSpeedStateObserver
import app.videoedit.ui.util.PlayerHelper
import com.google.android.exoplayer2.PlaybackParameters
import com.dalnomex.tools.videoedit.databinding.ActivityVideoSpeedBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

class VideoSpeedActivity : MvvmActivity2<ActivityVideoSpeedBinding, VideoSpeedViewModel>() {
    var videoPath: String? = null
    var outputPath: String? = null
    /**
     * Starts at 1, normal speed; the ready listener applies it to the preview and exportSpeedVideo
     * writes it into the filter.
     */
    var playbackSpeed = 1f
    private var ffmpegSubscriber: RxFFmpegSubscriber? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_video_speed
    }

    override fun initView() {
        // Push the title bar down by the computed top margin
        val params = binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = PlayerUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        binding.titleBar.layoutParams = params

        // Set before the listener is attached, so this starting position does not reach
        // SpeedSeekBarListener.
        binding.speedSeekBar.progress = 4

        // Runs later on the UI thread, after this setup has finished.
        binding.speedSeekBar.post(VideoSpeedMarginRunnable(this))
        viewModel.actionLiveData.observe(this, VideoSpeedStateObserver(this))

        binding.speedSeekBar.setOnSeekBarChangeListener(SpeedSeekBarListener(this))
    }

    override fun onDestroy() {
        ffmpegSubscriber?.dispose()
        PlayerHelper.release(binding.rxPlayer)
        PlayerUtils.releaseAll()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        PlayerUtils.resumePlayer(binding.rxPlayer)
    }

    override fun onStop() {
        super.onStop()
        PlayerUtils.pausePlayer(binding.rxPlayer)
    }

    override fun initData() {
        videoPath = intent.getStringExtra("path")
        val rxPlayer = binding.rxPlayer
        val url = videoPath
        if (EditorHelper.getPlayerChecked(url, context, "context", rxPlayer, "rxPlayer", url, "url") == null) {
            val player = EditorHelper.buildPlayer(context, "context", context)
            EditorHelper.attachPlayer(context, player, player, "Builder(context).build()\u2026         })\n            }", rxPlayer, player, false)
        }
        EditorHelper.prepareMedia(rxPlayer, url, "initPlayer", "str", "devtag", "initPlayer")
        PlayerUtils.setOnEndedListener(binding.rxPlayer) {
            PlayerUtils.resumePlayer(binding.rxPlayer)
        }
        // Each time the player reports ready, playbackSpeed is applied to the preview again.
        PlayerUtils.setOnReadyListener(binding.rxPlayer) {
            val speed = playbackSpeed
            binding.rxPlayer.player?.setPlaybackParameters(PlaybackParameters.DEFAULT.withSpeed(speed))
        }
    }

    override fun getBindingVariable(): Int {
        return BR.videoSpeedViewModel
    }

    override fun createViewModel(): VideoSpeedViewModel {
        return provideViewModel(VideoSpeedViewModel::class.java)
    }

    companion object {
        const val defaultValue = 0
    }

    /**
     * Callers must show the loading view first, because every callback except onProgress hides it;
     * the subscription is kept so onDestroy can dispose it.
     */
    fun runFfmpegCommand(cmdList: RxFFmpegCommandList) {
        ffmpegSubscriber = RxFFmpegInvoke.getInstance().runCommandRxJava(cmdList.build()).subscribeWith(object : RxFFmpegSubscriber() {
            override fun onFinish() {
                hideLoading()
                // Type 0 is sent here, while VideoRateActivity sends type 1 to its result page.
                startActivity(Intent(context, MirrorResultActivity::class.java).putExtra("path", outputPath).putExtra("type", 0))
            }

            override fun onProgress(progress: Int, progressTime: Long) {
            }

            override fun onCancel() {
                hideLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                ToastUtils.showToast(this@VideoSpeedActivity, "处理失败：$message")
            }
        })
    }

    fun exportSpeedVideo() {
        val cmdList = RxFFmpegCommandList()
        cmdList.append("-i")
        cmdList.append(videoPath)
        cmdList.append("-filter_complex")
        // Example at speed 2: setpts=PTS/2 halves the video timestamps so it plays twice as fast,
        // and atempo=2 speeds the audio by the same factor, keeping the two in step.
        cmdList.append(EditorHelper.builderOf("[0:v]setpts=PTS/").append(playbackSpeed).append("[v];[0:a]atempo=").append(playbackSpeed).append("[a]").toString())
        // Both mapped outputs are the filtered streams, so the file carries the changed video and
        // audio rather than the originals.
        cmdList.append("-map")
        cmdList.append("[v]")
        cmdList.append("-map")
        cmdList.append("[a]")
        // Asks the encoder for a fast preset, trading compression for encoding speed.
        cmdList.append("-preset")
        cmdList.append("superfast")
        // Stored in the field so onFinish in runFfmpegCommand can pass it to the result page.
        outputPath = PlayerUtils.createOutputPath(videoPath, "mp4")
        cmdList.append(outputPath)
        showLoading()
        runFfmpegCommand(cmdList)
    }
}
