/*
 * Shows the video passed under "path" together with two MD5 values taken from the extras. It also
 * starts background work tied to this screen: Md5Runnable on the single-thread worker, and
 * collectRecords of Md5ResultCoroutine on an IO coroutine. Status changes come back through
 * resultStatus and Md5ResultStateObserver. A save failure reaches the UI through showSaveError.
 * onDestroy releases the player, stops the worker and cancels the coroutine scope.
 */
package com.dalnomex.tools.videoedit

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnomex.tools.videoedit.databinding.ActivityVideoMd5ResultBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import com.galrora.xqmfct.BR
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.common.base.helper.EditorHelper
import common.util.ToastUtils
import app.videoedit.ui.Md5ResultCoroutine
import app.videoedit.ui.Md5ResultStateObserver
import app.videoedit.ui.Md5Runnable
import app.videoedit.ui.Md5SaveErrorTask
import app.videoedit.ui.PlayerViewUtils
import app.videoedit.ui.util.MainThreadHandler
import app.videoedit.ui.util.PlayerHelper

class VideoMd5ResultActivity : MvvmActivity2<ActivityVideoMd5ResultBinding, VideoMd5ResultViewModel>() {

    override fun getBindingVariable(): Int = BR.videoMd5ResultViewModel

    override fun getLayoutId(): Int = R.layout.activity_video_md5_result

    var resultState = 0
    var videoPath:String = ""
    val worker: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * MainScope uses the main dispatcher; the launch in initView switches to IO, and cancel in
     * onDestroy stops the collecting coroutine at its next suspension point.
     */
    private val recordScope = MainScope()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val params = viewDataBinding.topBar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = PlayerViewUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        viewDataBinding.topBar.layoutParams = params
        val oldMd5 = intent.getStringExtra("oldMd5")
        val newMd5 = intent.getStringExtra("newMd5")
        // The line needs both values: if either extra is missing or empty, the MD5 text is hidden
        // rather than shown half filled.
        if (oldMd5.isNullOrEmpty() || newMd5.isNullOrEmpty()) {
            viewDataBinding.tvMd5.visibility = View.GONE
        } else {
            viewDataBinding.tvMd5.setText("转码前：$oldMd5\n转码后：$newMd5")
        }

        recordScope.launch(Dispatchers.IO) {
            Md5ResultCoroutine(this@VideoMd5ResultActivity).collectRecords()
        }

        viewModel.resultStatus.observe(this, Md5ResultStateObserver(this))
    }

    override fun onDestroy() {
        PlayerHelper.release(viewDataBinding.rxPlayer)
        worker.shutdownNow()
        recordScope.cancel()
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
        // toString on a missing extra gives the four-letter text null rather than a Kotlin null,
        // so videoPath is never null.
        videoPath = intent.getStringExtra("path").toString()

        val playerContext = context
        val rxPlayer = viewDataBinding.rxPlayer
        val url = videoPath
        // Create and attach a player only when the view has none yet
        if (rxPlayer.player == null) {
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

        // Queued after the player setup and run on the worker thread, so Md5Runnable does its work
        // off the main thread.
        worker.execute(Md5Runnable(this))

    }

    fun showSaveError(message: String) {
        val saveFailedMessage = "保存到作品库失败:$message"
        Log.e("videolog", saveFailedMessage)

        // May be called from any thread: the log is written on the caller's thread, and the UI
        // part is posted to the main thread's handler.
        MainThreadHandler.getHandler().post(Md5SaveErrorTask(this, message))
    }


    override fun createViewModel(): VideoMd5ResultViewModel {
        return provideViewModel(VideoMd5ResultViewModel::class.java)
    }
}
