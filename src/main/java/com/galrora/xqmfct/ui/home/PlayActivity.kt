/*
 * Plays a single media URL from the intent in an ExoPlayer shown in playerView, with the "name"
 * extra as the title. The player is not kept in a field; onPause and onDestroy reach it through
 * playerView.
 */
package com.galrora.xqmfct.ui.home

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.ActivityPlayerBinding
import app.ads.AdLoader
import app.history.listeners.PlayBackClickListener
import app.videoedit.ui.PlayerUtils

class PlayActivity : MvvmActivity<ActivityPlayerBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_player

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun getAdType() = 4

    override fun showAd() {
        AdLoader.getInstance().loadAd(
            this,
            14,
            "视频播放页面显示插屏",
            null
        )
    }

    override fun initView() {
        val name = intent.getStringExtra("name")
        // The url extra is required and !! throws if it is absent. name may be null, which leaves
        // the title empty.
        val url = intent.getStringExtra("url")!!
        mViewDataBinding.titleText.text = name
        // The player is built, attached to the view, given the media item, prepared and started
        // inside one apply block.
        val player = SimpleExoPlayer.Builder(this).build().apply {
            mViewDataBinding.playerView.setPlayer(this)
            val mediaItem = MediaItem.fromUri(url)
            setMediaItem(mediaItem)
            prepare()
            play()
        }
    }

    override fun initListener() {
        mViewDataBinding.backButton.setOnClickListener(PlayBackClickListener(this))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onDestroy() {
        // The player is released and detached before super.onDestroy, while the binding is still
        // in use.
        mViewDataBinding.playerView.player?.release()
        mViewDataBinding.playerView.player = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        PlayerUtils.pausePlayer(mViewDataBinding.playerView)
    }
}
