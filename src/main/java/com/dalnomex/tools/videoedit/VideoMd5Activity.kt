/*
 * Plays the video passed under "path" and reacts to the progress values of VideoMd5ViewModel
 * through Md5StateObserver. A player is created only if the view has none, and is then prepared
 * with the path. It resumes in onResume, pauses in onStop and is released in onDestroy. The
 * single-thread worker lives exactly as long as the screen.
 */
package com.dalnomex.tools.videoedit

import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnomex.tools.videoedit.databinding.ActivityVideoMd5Binding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import com.galrora.xqmfct.BR
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.common.base.helper.EditorHelper
import common.util.ToastUtils
import app.videoedit.ui.Md5StateObserver
import app.videoedit.ui.PlayerViewUtils
import app.videoedit.ui.util.PlayerHelper

class VideoMd5Activity : MvvmActivity2<ActivityVideoMd5Binding, VideoMd5ViewModel>() {

    override fun getBindingVariable(): Int = BR.videoMd5ViewModel

    override fun getLayoutId(): Int = R.layout.activity_video_md5

    var videoPath: String? = null
    /**
     * A single thread runs submitted tasks one at a time, in order. shutdownNow in onDestroy drops
     * queued tasks and interrupts a running one.
     */
    val worker: ExecutorService = Executors.newSingleThreadExecutor()
    override fun initView() {
        val params = viewDataBinding.topBar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = PlayerViewUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        viewDataBinding.topBar.layoutParams = params

        // With this activity as lifecycle owner, progress values are delivered only while it is
        // started, and the observer is removed when it is destroyed.
        viewModel.progress.observe(this, Md5StateObserver(this))
    }

    override fun onDestroy() {
        PlayerHelper.release(viewDataBinding.rxPlayer)
        PlayerViewUtils.releaseAll()
        worker.shutdownNow()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        PlayerViewUtils.resumePlayer(viewDataBinding.rxPlayer)
    }

    override fun onStop() {
        super.onStop()
        PlayerViewUtils.pausePlayer(viewDataBinding.rxPlayer)
    }

    override fun initData() {
        // Read in initData, before the player is prepared with it; a missing extra leaves it null,
        // and that null is passed on as the url.
        videoPath = intent.getStringExtra("path")


        val playerContext = context
        val rxPlayer = viewDataBinding.rxPlayer
        val url = videoPath
        // Create and attach a player only when the view has none yet
        if (EditorHelper.getPlayerChecked(url, playerContext, "context", rxPlayer, "rxPlayer", url, "url") == null) {
            val player = EditorHelper.buildPlayer(playerContext, "context", playerContext)
            EditorHelper.attachPlayer(
                playerContext, player, player, "Builder(context).build()\u2026         })\n            }", rxPlayer,
                player, false
            )
        }
        EditorHelper.prepareMedia(rxPlayer, url, "initPlayer", "str", "videolog", "initPlayer")

        PlayerViewUtils.setOnEndedListener(viewDataBinding.rxPlayer) {
            PlayerViewUtils.resumePlayer(viewDataBinding.rxPlayer)
        }

    }

    override fun createViewModel(): VideoMd5ViewModel {
        return provideViewModel(VideoMd5ViewModel::class.java)
    }
}
