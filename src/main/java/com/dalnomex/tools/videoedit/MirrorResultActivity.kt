/*
 * Shows a chosen video in a looping player and, on request, runs an FFmpeg command that pulls its
 * audio track into a new aac or mp3 file. The path of that file then goes back to the caller. The
 * launching intent supplies the source path and a mode. initView reads them and starts background
 * collectors, initData loads the player, and extractAudio builds the command that runCommand
 * executes. The player is paused in onStop, resumed in onResume and released in onDestroy, where
 * the executor and the coroutine scope are also shut down.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrora.xqmfct.BR
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.databinding.ActivityMirrorResultBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import common.util.ToastUtils
import app.videoedit.ui.util.MainThreadHandler
import app.videoedit.ui.util.PlayerHelper
import app.videoedit.ui.MirrorResultCollectJob
import app.videoedit.ui.MirrorResultCollector
import app.videoedit.ui.MirrorResultInfoListener
import app.videoedit.ui.MirrorResultStateObserver
import app.videoedit.ui.MirrorSaveFailureRunnable
import app.videoedit.ui.PlayerViewUtils
import java.util.concurrent.Executors

class MirrorResultActivity : MvvmActivity2<ActivityMirrorResultBinding, MirrorResultActivityViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_TYPE = 0
    }

    /**
     * Source video path from the "path" extra; initData dereferences it with !!, so the activity
     * expects that extra to be present.
     */
    var videoPath: String? = null
    var outputPath: String? = null
    /**
     * 1 copies the audio stream into aac and 2 writes mp3; any other value, including 0 when the
     * "type" extra is absent, leaves the layout's own labels.
     */
    var mode = 0
    var videoWidth = 0f
    var videoHeight = 0f
    var scaleX = 0f
    var scaleY = 0f
    var unusedCounter = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_mirror_result
    }

    override fun initView() {
        videoPath = intent.getStringExtra("path")
        mode = intent.getIntExtra("type", 0)
        val binding = this.viewDataBinding as ActivityMirrorResultBinding
        val params = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        // The title is pushed down by the status bar height so it is not drawn beneath the bar.
        params.topMargin = PlayerViewUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        binding.tvTitle.layoutParams = params
        if (mode == 1) {
            binding.tvTitle.setText("提取音乐")
            binding.tvSave.setText("提取音乐")
        } else if (mode == 2) {
            binding.tvTitle.setText("提取音乐")
            binding.tvSave.setText("保存音频到作品库")
        }
        // Both collectors run on the IO dispatcher inside collectScope, so the cancel in onDestroy
        // stops them along with the activity.
        collectScope.launch(Dispatchers.IO) {
            MirrorResultCollector(this@MirrorResultActivity).collect()
        }
        collectScope.launch(Dispatchers.IO) {
            MirrorResultCollectJob(this@MirrorResultActivity).collectSavedItems()
        }

        (viewModel as MirrorResultActivityViewModel).stateLiveData.observe(this, MirrorResultStateObserver(this))
    }

    override fun onDestroy() {
        val binding = this.viewDataBinding as ActivityMirrorResultBinding
        PlayerHelper.release(binding.rxPlayer)
        // Shutdown and cancellation happen before super.onDestroy, so no background work is left
        // running while the activity is torn down.
        executor.shutdownNow()
        collectScope.cancel()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val binding = this.viewDataBinding as ActivityMirrorResultBinding
        PlayerViewUtils.resumePlayer(binding.rxPlayer)
    }

    override fun onStop() {
        super.onStop()
        val binding = this.viewDataBinding as ActivityMirrorResultBinding
        PlayerViewUtils.pausePlayer(binding.rxPlayer)
    }

    override fun initData() {
        PlayerViewUtils.loadVideoInfo(context, videoPath, MirrorResultInfoListener(this))

        val binding = viewDataBinding as ActivityMirrorResultBinding
        val rxPlayer = binding.rxPlayer
        val url = videoPath!!
        // 播放器只创建一次
        if (rxPlayer.player == null) {
            // Reusing an existing player means a repeated initData only swaps the media item
            // instead of building a second player.
            val rxExoPlayer2 = SimpleExoPlayer.Builder(context).build()
            rxPlayer.player = rxExoPlayer2
        }
        rxPlayer.player?.setMediaItem(MediaItem.fromUri(url))
        rxPlayer.player?.prepare()
        Log.e("pys520", "initPlayer：$url")


        // The cover image is hidden once the player reports ready, and resumePlayer is called
        // again when playback ends, so the video keeps playing.
        PlayerViewUtils.setOnReadyListener(
            rxPlayer
        ) { binding.ivCover.visibility = View.GONE }
        PlayerViewUtils.setOnEndedListener(
            rxPlayer
        ) { PlayerViewUtils.resumePlayer(rxPlayer) }
    }

    override fun getBindingVariable(): Int {
        return BR.mirrorResultViewModel
    }

    override fun createViewModel(): MirrorResultActivityViewModel {
        return provideViewModel(MirrorResultActivityViewModel::class.java)
    }

    /**
     * Posting to the main-thread handler lets callers on background threads show the failure; the
     * message is also logged.
     */
    fun showSaveError(msg: String) {
        Log.e("pys520", "保存到作品库失败:$msg")
        MainThreadHandler.getHandler().post(MirrorSaveFailureRunnable(this, msg))
    }


    /**
     * Both modes drop the video stream with -vn. Mode 1 copies the audio unchanged into an aac
     * file, and mode 2 encodes it as mp3. outputPath is stored on the activity because the finish
     * callback in runCommand returns it.
     */
    fun extractAudio() {
        val commands = RxFFmpegCommandList()
        if (mode == 1) {
            commands.append("-i")
            commands.append(videoPath)

            commands.append("-vn")
            commands.append("-c:a")
            commands.append("copy")
            outputPath = PlayerViewUtils.createOutputPath("", "aac")
            commands.append(outputPath)
        } else if (mode == 2) {
            commands.append("-i")
            commands.append(videoPath)
            commands.append("-vn")
            commands.append("-c:a")
            commands.append("mp3")
            outputPath = PlayerViewUtils.createOutputPath("", "mp3")
            Log.e("pys520", "音乐地址：$outputPath")
            commands.append(outputPath)
        }
        runCommand(commands)
    }

    val executor = Executors.newSingleThreadExecutor()
    /**
     * MainScope runs on the main thread by default, so the launches in initView name
     * Dispatchers.IO themselves.
     */
    private val collectScope = MainScope()

    /**
     * The loading dialog covers the run. On finish, result code 999 with the output path in the
     * "path" extra goes back to the caller and the activity closes. An error or cancel only hides
     * the dialog, with a toast on error, and the user stays on this screen.
     */
    fun runCommand(commands: RxFFmpegCommandList) {
        showLoading()
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(commands.build())
            .subscribe(object : RxFFmpegSubscriber() {
                override fun onFinish() {
                    // The extracted music goes back to the screen that asked for it.
                    hideLoading()
                    setResult(999, Intent().putExtra("path", outputPath))
                    finish()
                }

                override fun onProgress(progress: Int, progressTime: Long) {
                }

                override fun onCancel() {
                    hideLoading()
                }

                override fun onError(message: String?) {
                    hideLoading()
                    ToastUtils.showToast(this@MirrorResultActivity, "提取音乐失败：$message")
                }
            })
    }
}
