/*
 * A full-screen player that reads a title, start time, id and list position from the launching
 * intent, plays local video files in a VideoView and shows a side list of videos. Playback
 * controls, list taps and media events go to listener objects that each get this activity, so they
 * share its binding, adapter and fields. ProgressUpdater reposts itself every 500 ms to sync the
 * seek bar and time label, and onDestroy removes it. On exit the activity returns the selected
 * list position and the current playback time as its result.
 */
package com.galrora.xqmfct.ui.play

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrora.xqmfct.BR
import common.util.ToastUtils
import app.ads.AdLoader
import app.play.FullActivityHideClickListener
import app.play.FullPlayerPreparedListener
import app.play.LoadVideoListCoroutine
import app.play.MediaCompletionListener
import app.play.NextVideoClickListener2
import app.play.PlayPauseClickListener2
import app.play.PrevVideoClickListener
import app.play.ReturnClickListener
import app.play.ToggleControlsClickListener
import app.play.VideoItemClickListener2
import app.play.VisibilityClickListener
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.VideoItemAdapter
import com.galrora.xqmfct.databinding.ActivityFullBinding
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FullActivity : MvvmActivity<ActivityFullBinding, PlayViewModel>() {

    /**
     * Read from the "id" extra, defaulting to 0 when absent.
     */
    var videoId: Long = 0L
    var position: Int = 0
    /**
     * Read from the "time" extra; finishWithResult writes the VideoView position in milliseconds
     * back under the same key.
     */
    var startTime: Int = 0

    /**
     * Null until initView runs; finishWithResult reads its selectPosition, so a null adapter puts
     * a null position into the result.
     */
    var adapter: VideoItemAdapter? = null
    /**
     * Bound to the main looper so that ProgressUpdater runs on the UI thread, where it can touch
     * views.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * One shared instance, so that onDestroy can remove exactly the Runnable that keeps reposting
     * itself.
     */
    val progressTask = ProgressUpdater()

    override fun createViewModel(): PlayViewModel {
        return provideViewModel(PlayViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_full
    }

    override fun getBindingVariable(): Int {
        return BR.homeViewModel
    }

    override fun initView() {
        val title = intent.getStringExtra("title")
        startTime = intent.getIntExtra("time", 0)
        videoId = intent.getLongExtra("id", 0L)
        position = intent.getIntExtra("position", 0)
        mViewDataBinding.tvTitle.text = title

        mViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = VideoItemAdapter(position, ArrayList())
        adapter!!.setOnItemClickListener(VideoItemClickListener2(this))
        adapter!!.onAttachedToRecyclerView(mViewDataBinding.recyclerView)
        mViewDataBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // Launched in lifecycleScope on the IO dispatcher, so the load is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = LoadVideoListCoroutine(this, true))
        AdLoader.getInstance().loadAd(this, 18, "视频播放全屏展示插屏", null)
    }

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(ReturnClickListener(this))
        mViewDataBinding.videoView.setOnClickListener(ToggleControlsClickListener(this))
        mViewDataBinding.videoView.setOnPreparedListener(FullPlayerPreparedListener(this))
        mViewDataBinding.ivPlay.setOnClickListener(PlayPauseClickListener2(this))
        mViewDataBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The seek bar runs from 0 to 100 percent; for example, progress 25 with a 200000 ms
            // duration seeks to 50000 ms, because multiplying before dividing keeps integer
            // precision.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    val duration = mViewDataBinding.videoView.duration
                    val position = seekBar.progress * duration / 100
                    mViewDataBinding.videoView.seekTo(position)
                }
            }
        })
        mViewDataBinding.videoView.setOnCompletionListener(MediaCompletionListener(this))
        mViewDataBinding.ivPrevious.setOnClickListener(PrevVideoClickListener(this))
        mViewDataBinding.ivNext.setOnClickListener(NextVideoClickListener2(this))
        mViewDataBinding.ivVideoList.setOnClickListener(VisibilityClickListener(this))
        mViewDataBinding.videoListLayout.setOnClickListener(FullActivityHideClickListener(this))
    }

    /**
     * Only a file that exists is loaded; a missing path shows a toast and leaves the current video
     * in place.
     */
    fun loadVideo(videoPath: String) {
        val videoFile = File(videoPath)
        if (videoFile.exists()) {
            val videoUri = Uri.fromFile(videoFile)
            mViewDataBinding.videoView.setVideoURI(videoUri)
            mViewDataBinding.videoView.requestFocus()
            // Removes the default controller, so only the layout's own buttons and seek bar
            // control playback.
            mViewDataBinding.videoView.setMediaController(null)
        } else {
            ToastUtils.showToast(this, "数据异常，请稍后再试")
        }
    }

    /**
     * Uses the same "position" and "time" keys the activity read on start, so the caller can
     * resume at the returned item and time.
     */
    fun finishWithResult() {
        val result = Intent()
        result.putExtra("position", adapter?.selectPosition)
        result.putExtra("time", mViewDataBinding.videoView.currentPosition)
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * A first back press only closes an open video list; a back press with the list hidden ends
     * the activity with a result.
     */
    override fun onBackPressed() {
        if (mViewDataBinding.videoListLayout.visibility == View.VISIBLE) {
            mViewDataBinding.videoListLayout.visibility = View.GONE
        } else {
            finishWithResult()
        }
    }

    /**
     * For example, 125000 ms gives 125 s, which is "02:05"; minutes are not wrapped at 60, so
     * 3723000 ms gives "62:03".
     */
    fun formatTime(milliseconds: Int): String {
        val seconds = milliseconds / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * Acts only when the video is playing: it pauses, resets the play icon and clears the
     * adapter's isShow flag.
     */
    override fun onPause() {
        super.onPause()
        if (mViewDataBinding.videoView.isPlaying) {
            mViewDataBinding.videoView.pause()
            mViewDataBinding.ivPlay.setImageResource(R.drawable.ic_play)
            adapter?.let {
                it.isShow = false
                it.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        // Runs before super so that the pending self-reposting task cannot touch views after the
        // activity is destroyed.
        handler.removeCallbacks(progressTask)
        super.onDestroy()
    }

    inner class ProgressUpdater : Runnable {
        /**
         * Reposts itself even while paused, so once started it keeps polling until it is removed,
         * but updates views only during playback.
         */
        override fun run() {
            if (mViewDataBinding.videoView.isPlaying) {
                val currentPosition = mViewDataBinding.videoView.currentPosition
                val duration = mViewDataBinding.videoView.duration
                // Guards against a duration of 0 or less before the media is ready; for example,
                // 30000 of 120000 ms gives 25.
                val progress = if (duration > 0) currentPosition * 100 / duration else 0
                mViewDataBinding.seekBar.progress = progress
                mViewDataBinding.tvCurrentTime.text = formatTime(currentPosition)
            }
            handler.postDelayed(this, 500)
        }
    }
}
