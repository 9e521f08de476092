/*
 * Shows a finished video in a looping, muted ExoPlayer while a result save runs in the background.
 * initView places the player below the status bar, starts ClearResultSaver on the IO dispatcher
 * and subscribes ResultObserver to the view model's resultLiveData. initData reads the "url" extra
 * and plays it. onResume and onStop resume and pause the player. onDestroy frees the player,
 * executor and save scope.
 */
package com.dalnomex.tools.videoedit

import android.net.Uri
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrora.xqmfct.BR
import common.util.ToastUtils
import app.videoedit.ui.PlayerUtils
import app.videoedit.ui.ClearResultSaver
import app.videoedit.ui.ResultObserver
import app.videoedit.ui.ShowSaveErrorTask
import app.videoedit.ui.VideoClearResultPlayerAction
import app.videoedit.ui.util.MainThreadHandler
import app.videoedit.ui.util.PlayerHelper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.databinding.ActivityVideoClearResultBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class VideoClearResultActivity : MvvmActivity2<ActivityVideoClearResultBinding, VideoClearResultActivityViewModel>() {

    var videoUrl: String? = null
    var mode = NO_FLAG

    /**
     * A single worker thread; shutdownNow in onDestroy interrupts a running task and drops queued
     * ones.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Main-dispatcher scope whose cancel in onDestroy also cancels an unfinished save coroutine.
     */
    private val saveScope = MainScope()

    override fun getLayoutId(): Int {
        return R.layout.activity_video_clear_result
    }

    override fun getBindingVariable(): Int {
        return BR.videoResultViewModel
    }

    override fun initView() {
        (viewDataBinding.exoView.layoutParams as ConstraintLayout.LayoutParams).run {
            // The status bar height is truncated by toInt, e.g. 24.75 becomes 24.
            topMargin = PlayerUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
            // Assigning the params back makes the view request a layout with the new margin.
            viewDataBinding.exoView.layoutParams = this
        }
        viewDataBinding.title.text = "保存到作品库"

        // Launched on IO so the save does not block the main thread.
        saveScope.launch(Dispatchers.IO) {
            ClearResultSaver(this@VideoClearResultActivity).save()
        }
        (viewModel as VideoClearResultActivityViewModel).resultLiveData.observe(this, ResultObserver(this))
    }

    fun showSaveError(msg: String) {
        Log.e("devtag", "保存到作品库失败:${msg}")
        // Posting to the main-thread handler lets this be called from background threads, such as
        // the save coroutine.
        MainThreadHandler.getHandler().post(ShowSaveErrorTask(this, msg))
    }

    override fun onDestroy() {
        PlayerHelper.release(viewDataBinding.rxPlayer)
        executor.shutdownNow()
        saveScope.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        PlayerUtils.resumePlayer(viewDataBinding.rxPlayer)
    }

    override fun onStop() {
        super.onStop()
        PlayerUtils.pausePlayer(viewDataBinding.rxPlayer)
    }

    override fun initData() {
        videoUrl = intent.getStringExtra("url")
        // An existing player on the view is reused and keeps its settings; only a newly built one
        // is set to repeat its item and play muted.
        val player = viewDataBinding.rxPlayer.player ?: SimpleExoPlayer.Builder(context).build().apply {
            viewDataBinding.rxPlayer.player = this
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f
        }
        // Without a "url" extra no media is set, so the player stays idle.
        videoUrl?.let {
            val uri = Uri.parse(it)
            val mediaItem = MediaItem.fromUri(uri)
            player.setMediaItem(mediaItem)
            player.prepare()
            player.play()
        }
        Log.e("devtag", "initPlayer")
        PlayerUtils.setOnReadyListener(viewDataBinding.rxPlayer, VideoClearResultPlayerAction(this))
    }

    override fun createViewModel(): VideoClearResultActivityViewModel {
        return provideViewModel(VideoClearResultActivityViewModel::class.java)
    }

    companion object {
        const val NO_FLAG = 0
    }

}
