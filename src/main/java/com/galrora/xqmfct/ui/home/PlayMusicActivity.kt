/*
 * Drives a music player screen that shows the current song, its cover, like state and progress,
 * and passes user actions on to playback. On start, initData reads the saved current song from
 * PlayerPrefs: with no name it plays a random one, if one is playing it fills the views, and
 * otherwise it starts playback. The activity is registered with EventBus from initView until
 * onDestroy; UpdateMusicTime events move the seek bar and time labels, and UpdateList events
 * refresh the play button and call updateSongUi. Seeks leave as a broadcast, and the cover spins
 * only while PlayerPrefs reports playing.
 */
package com.galrora.xqmfct.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoader
import app.ads.AppHelper
import app.ads.DurationFormat
import app.ads.OperaDataLoader
import app.ads.PlayerPrefs
import app.history.listeners.PlayMusicBackClickListener
import app.history.listeners.PlayMusicNextClickListener
import app.history.listeners.PlayMusicPrevClickListener
import app.history.listeners.PlayMusicSongRunnable
import app.history.listeners.PlayMusicToggleClickListener
import app.history.listeners.PlayerFavoriteClickListener
import com.galrora.xqmfct.BR
import common.util.ToastUtils
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodBean
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.bean.UpdateList
import com.galrora.xqmfct.bean.UpdateMusicTime
import com.galrora.xqmfct.databinding.ActivityPlayerPageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n")
class PlayMusicActivity : MvvmActivity<ActivityPlayerPageBinding, HomeViewModel>() {

    /**
     * Last position where the user released the seek bar, in the units of the max set from
     * UpdateMusicTime.duration; starts at 0 and is written only in onStopTrackingTouch.
     */
    var seekProgress = INDEX_NONE
    /**
     * Kept so that a later updateSongUi call, made while not playing, can cancel the cover spin
     * started by an earlier one; stays null until a playing song is shown.
     */
    var rotateAnimation: RotateAnimation? = null

    companion object {
        const val INDEX_NONE = 0
    }


    override fun getBindingVariable(): Int = BR.actGoodViewModel

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(PlayMusicBackClickListener(this))
        mViewDataBinding.ivPlay.setOnClickListener(PlayMusicToggleClickListener(this))
        mViewDataBinding.ivPrevious.setOnClickListener(PlayMusicPrevClickListener(this))
        mViewDataBinding.ivNext.setOnClickListener(PlayMusicNextClickListener(this))
        mViewDataBinding.ivLike.setOnClickListener(PlayerFavoriteClickListener(this))
    }

    override fun initView() {
        // The @Subscribe handlers below get events only between this call and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun createViewModel(): HomeViewModel =
        provideViewModel(HomeViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_player_page

    override fun initData() {
        val currentBean = PlayerPrefs.getCurrentMusic(this)
        // An empty songName means no song has been saved yet, so a random one is chosen instead of
        // showing blank views.
        if (currentBean.songName.isEmpty()) {
            playRandomSong()
        } else {
            if (PlayerPrefs.isPlaying(this)) {
                updateSongUi(currentBean)
            } else {
                // The views are not filled on this path; updateSongUi runs later only from the
                // UpdateList handler, or from onResume once PlayerPrefs reports playing.
                AppHelper.startPlayback(this)
            }
        }
        AdLoader.getInstance().loadAd(this, 13, "音频播放页面显示插屏", null)
    }

    // Picks a random genre, then a random song of that genre, and plays it (庐剧's entries are
    // videos, so it is left out)
    fun playRandomSong() {
        // random() throws NoSuchElementException if no genre is left after the filter.
        val typeName = OperaDataLoader.genres.filter { it.name != "庐剧" }.random().name
        val songList = OperaDataLoader.loadSongs(this).filter { it.typeName == typeName }
        // Also throws if the chosen genre has no songs in the loaded list.
        val song = songList.random()
        AppHelper.playNewSong(this, song, songList)
        // The UI update is queued on the cover view, so it runs on the main thread after the
        // current work.
        mViewDataBinding.ivCover.post(PlayMusicSongRunnable(this, song))
    }

    fun updateSongUi(musicBean: ActGoodSongBean) {
        mViewDataBinding.tvSongName.text = musicBean.songName
        // Posted so the params are changed after the current work; copying height into width keeps
        // the cover square, e.g. a height of 300 gives a width of 300.
        mViewDataBinding.ivCover.post {
            val layoutParams = mViewDataBinding.ivCover.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = layoutParams.height
            mViewDataBinding.ivCover.layoutParams = layoutParams
        }

        // Shows whether the song is already in the collection
        lifecycleScope.launch(Dispatchers.IO) {
            // Reads every collection row on the IO dispatcher and matches by songUrl; the icon is
            // set on Main because views may only be touched there.
            val dbBean = mViewModel.collectionDao.getAll()
                .firstOrNull { it.songUrl == musicBean.songUrl }
            withContext(Dispatchers.Main) {
                if (dbBean != null) {
                    mViewDataBinding.ivLike.setImageResource(R.mipmap.icon_player_like_checked)
                } else {
                    mViewDataBinding.ivLike.setImageResource(R.mipmap.icon_player_like_normal)
                }
            }
        }
        mViewDataBinding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, pro: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // A seek is sent only on release, so dragging sends a single broadcast carrying the
            // final Int progress.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekProgress = seekBar.progress
                val intent = Intent()
                intent.action = "MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS"
                intent.putExtra("MUSIC_PARAMS_SET_PROGRESS", seekProgress)
                sendBroadcast(intent)
            }
        })
        val songType: ActGoodBean? = OperaDataLoader.genres.find { it.name == musicBean.typeName }
        // A typeName that matches no genre passes -1 as the image resource.
        ToastUtils.loadImage(this, songType?.resId ?: -1, mViewDataBinding.ivCover)
        if (PlayerPrefs.isPlaying(this)) {
            // Swings the needle from 0 to 20 degrees about its centre in one second; fillAfter
            // keeps it at 20.
            val mAnim = RotateAnimation(
                INDEX_NONE.toFloat(),
                20f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            mAnim.duration = 1000
            mAnim.fillAfter = true
            mViewDataBinding.ivNeedle.startAnimation(mAnim)

            // 36000 degrees over 600000 ms is 60 degrees a second, one full turn every 6 seconds,
            // repeating without end.
            rotateAnimation = RotateAnimation(
                INDEX_NONE.toFloat(),
                360f * 100,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation!!.fillAfter = true
            rotateAnimation!!.duration = 1000L * 60 * 10
            rotateAnimation!!.repeatCount = Animation.INFINITE
            mViewDataBinding.ivCover.startAnimation(rotateAnimation)
        } else {
            // The reverse swing, returning the needle from 20 to 0 degrees.
            val mAnim = RotateAnimation(
                20f,
                INDEX_NONE.toFloat(),
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            mAnim.duration = 1000
            mAnim.fillAfter = true
            mViewDataBinding.ivNeedle.startAnimation(mAnim)

            // The null check covers a screen where no spin was ever started.
            rotateAnimation?.cancel()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: UpdateMusicTime) {
        // max is set before progress so the new progress is limited by the new duration, not the
        // old one.
        mViewDataBinding.sbProgress.max = bean.duration
        mViewDataBinding.sbProgress.progress = bean.progress
        mViewDataBinding.tvCurrentTime.text = DurationFormat.formatDuration(bean.progress)
        mViewDataBinding.tvTotalTime.text = DurationFormat.formatDuration(bean.duration)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: UpdateList) {
        PlayerPrefs.getLoopMode(this)
        // isSelected follows the playing state read from PlayerPrefs.
        mViewDataBinding.ivPlay.isSelected = PlayerPrefs.isPlaying(this)
        val currentBean = PlayerPrefs.getCurrentMusic(this)
        updateSongUi(currentBean)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        PlayerPrefs.getLoopMode(this)
        val currentBean = PlayerPrefs.getCurrentMusic(this)
        mViewDataBinding.ivPlay.isSelected = PlayerPrefs.isPlaying(this)
        // Only a playing song refreshes the views on resume; otherwise they keep what they last
        // showed.
        if (PlayerPrefs.isPlaying(this)) {
            updateSongUi(currentBean)
        }
    }
}
