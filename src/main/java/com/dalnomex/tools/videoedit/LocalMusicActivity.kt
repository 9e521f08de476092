/*
 * Lists the music passed in the "list" extra, or shows an empty view when there is none. Tapping
 * an item previews it with a MediaPlayer, and tapping the item that is playing stops it. The
 * delete action returns that item's path as the result and closes the screen. Preview playback
 * pauses in onPause and stops in onDestroy, and the view model's position LiveData (1: close) is
 * observed from initData.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.adapter.LocalMusicAdapter
import com.dalnomex.tools.videoedit.bean.Music
import com.dalnomex.tools.videoedit.databinding.ActivityLocalMusicBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import app.videoedit.ui.MusicPreparedListener
import app.videoedit.ui.MusicFinishObserver
import androidx.lifecycle.Observer
import app.videoedit.ui.PlayerUtils
import java.util.ArrayList
import common.util.ToastUtils

/**
 * 本地音乐选择页
 */
class LocalMusicActivity() : MvvmActivity2<ActivityLocalMusicBinding, LocalMusicViewModel>() {
    companion object
    var musicList: ArrayList<Music>? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * Position of the last previewed item; -1 means nothing has been played yet.
     */
    var playingIndex = -1
    /**
     * Taken from the "canUse" extra, defaulting to true, and passed to the adapter.
     */
    var canUse = true

    override fun createViewModel(): LocalMusicViewModel {
        return provideViewModel(LocalMusicViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_local_music
    }

    override fun initView() {
        musicList = intent.getParcelableArrayListExtra("list")
        canUse = intent.getBooleanExtra("canUse", true)
        val titleParams = viewDataBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        titleParams.topMargin = PlayerUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        viewDataBinding.titleBar.layoutParams = titleParams
        if (musicList.isNullOrEmpty()) {
            viewDataBinding.recyclerView.visibility = View.GONE
            viewDataBinding.emptyView.visibility = View.VISIBLE
        } else {
            viewDataBinding.recyclerView.visibility = View.VISIBLE
            viewDataBinding.emptyView.visibility = View.GONE
            viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(
                getContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            viewDataBinding.recyclerView.adapter =
                LocalMusicAdapter(
                    getContext(),
                    musicList!!,
                    canUse,
                    object : LocalMusicAdapter.OnMusicActionListener {
                        // With index 2 playing, tapping 2 stops it and returns, and tapping 3
                        // stops it and starts 3. The toggle applies only while playing, so after a
                        // pause or completion any tap, even on the same item, builds a new player.
                        override fun onItemSelect(position: Int) {
                            musicList!!.run {
                                val music = get(position)
                                if (music.path.isNullOrEmpty()) {
                                    ToastUtils.showToast(this@LocalMusicActivity, "获取音乐地址失败")
                                } else {
                                    mediaPlayer?.run {
                                        val wasPlaying = isPlaying
                                        if (wasPlaying) {
                                            stop()
                                        }
                                        release()
                                        mediaPlayer = null
                                        if (wasPlaying && playingIndex == position) {
                                            // 索引相同，则自动停止播放
                                            return
                                        }
                                    }
                                    playingIndex = position
                                    // The listeners are attached before the player prepares, so the
                                    // prepared one starts the preview.
                                    mediaPlayer = MediaPlayer()
                                    mediaPlayer?.setDataSource(music.path)
                                    mediaPlayer?.setOnPreparedListener(
                                        MusicPreparedListener(
                                            this@LocalMusicActivity
                                        )
                                    )
                                    mediaPlayer?.setOnCompletionListener(
                                        MusicFinishObserver.INSTANCE
                                    )
                                    mediaPlayer?.prepareAsync()
                                }
                            }
                        }

                        // Result code 888 carries the item's path back to the caller, which must
                        // check for that code.
                        override fun onItemDelete(position: Int) {
                            val intent = Intent()
                            intent.putExtra("path", musicList!![position].path)
                            setResult(888, intent)
                            finish()
                        }

                    })
        }
    }

    /**
     * Stops the preview if it is playing and releases the player when the screen is destroyed.
     */
    override fun onDestroy() {
        mediaPlayer?.run {
            if (isPlaying) {
                stop()
            }
            release()
            mediaPlayer = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.run {
            if (isPlaying) {
                pause()
            }
        }
    }

    override fun initData() {
        (viewModel as LocalMusicViewModel).positionLiveData.observe(
            this, Observer<Int?> { if (it == 1) finish() }
        )
    }

    override fun getBindingVariable(): Int {
        return BR.localMusicViewModel
    }
}
