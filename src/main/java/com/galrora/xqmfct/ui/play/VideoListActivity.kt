/*
 * Plays local video files inside a VideoView with its own controls, while a vertical list below
 * holds the folder's videos for picking the next one. The intent supplies the folder id, title and
 * a starting position; the position goes to the adapter, and the list load runs on the IO
 * dispatcher. A self-rescheduling runnable on the main Looper drives the seek bar and the
 * elapsed-time text, and onDestroy removes it. onPause and the seek bar both act on the same
 * VideoView that playVideo loads.
 */
package com.galrora.xqmfct.ui.play

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrora.xqmfct.BR
import common.util.ToastUtils
import app.ads.AdLoader
import app.play.FinishClickListener
import app.play.ForwardClickListener
import app.play.FullScreenClickListener
import app.play.NextVideoClickListener
import app.play.PlayPauseClickListener
import app.play.PlayResultCallback
import app.play.PreviousVideoClickListener
import app.play.RewindClickListener
import app.play.ToggleControlsClickListener2
import app.play.VideoCompletionListener
import app.play.VideoItemClickListener
import app.play.VideoListLoadSuspendLambda
import app.play.VideoPreparedListener
import com.lornetia.luping.R
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.adapter.VideoItemAdapter
import com.galrora.xqmfct.databinding.ActivityVideoListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class VideoListActivity : MvvmActivity<ActivityVideoListBinding, PlayViewModel>() {

    var videoId = 0L
    var currentIndex = 0
    /**
     * Starting position from the intent, passed to VideoItemAdapter when it is built.
     */
    var position = 0
    /**
     * Nullable because it is only assigned in initView; onPause reaches it through a safe call.
     */
    var adapter: VideoItemAdapter? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * Once posted, this runnable reposts itself every 500 ms for the life of the activity, but it
     * only touches the UI while the video is playing.
     */
    val progressTicker = object : Runnable {
        override fun run() {
            if (mViewDataBinding.videoView.isPlaying) {
                val currentPosition = mViewDataBinding.videoView.currentPosition
                val duration = mViewDataBinding.videoView.duration // 获取视频总时长

                // 计算并更新进度条
                val progress =
                    if (duration > 0) {
                        (currentPosition * 100 / duration)
                    } else 0
                mViewDataBinding.seekBar.progress = progress

                // 更新当前时间文本
                mViewDataBinding.tvCurrentTime.text =
                    formatDuration(currentPosition)
            }
            handler.postDelayed(this, 500)
        }
    }

    /**
     * Integer division drops partial seconds and minutes are not wrapped into hours, so 125000 ms
     * gives "02:05" and 3725000 ms gives "62:05".
     */
    fun formatDuration(durationMs: Int): String {
        val totalSeconds = durationMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    fun playVideo(filePath: String) {
        val file = File(filePath)
        // A missing file shows a toast and returns early, leaving the VideoView on whatever it
        // held before.
        if (!file.exists()) {
            ToastUtils.showToast(this, "数据异常，请稍后再试")
            return
        }
        val videoUri = Uri.fromFile(file)
        mViewDataBinding.videoView.setVideoURI(videoUri)
        mViewDataBinding.videoView.requestFocus()
        // 关键：禁用 MediaController
        mViewDataBinding.videoView.setMediaController(null)
    }

    override fun getLayoutId() = R.layout.activity_video_list

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(FinishClickListener(this))
        mViewDataBinding.videoView.setOnClickListener(ToggleControlsClickListener2(this))
        mViewDataBinding.videoView.setOnPreparedListener(VideoPreparedListener(this))
        mViewDataBinding.ivPlay.setOnClickListener(PlayPauseClickListener(this))
        mViewDataBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            // Seeking happens only when the user lets go of the thumb, not on every progress
            // change, so dragging does not trigger repeated seeks.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    val duration = mViewDataBinding.videoView.duration
                    val progress = it.progress
                    // Converts the percentage back to milliseconds, for example 40 on a 200000 ms
                    // video seeks to 80000 ms.
                    val seekTo = duration * progress / 100
                    mViewDataBinding.videoView.seekTo(seekTo)
                }
            }
        })
        mViewDataBinding.videoView.setOnCompletionListener(VideoCompletionListener(this))
        mViewDataBinding.ivRewind.setOnClickListener(RewindClickListener(this))
        mViewDataBinding.ivForward.setOnClickListener(ForwardClickListener(this))
        mViewDataBinding.ivPrevious.setOnClickListener(PreviousVideoClickListener(this))
        mViewDataBinding.ivNext.setOnClickListener(NextVideoClickListener(this))
        mViewDataBinding.ivFullScreen.setOnClickListener(FullScreenClickListener(this))
    }

    override fun createViewModel() = provideViewModel(PlayViewModel::class.java)

    override fun getBindingVariable() = BR.homeViewModel

    override fun initData() {
        // 请求数据
        lifecycleScope.launch(Dispatchers.IO, block = VideoListLoadSuspendLambda(this, true))
        // 加载插屏广告
        AdLoader.getInstance().loadAd(this, 20, "视频播放展示插屏", null)
    }

    override fun initView() {
        // 从Intent中获取后续操作需要的值
        val title = intent.getStringExtra("title")
        videoId = intent.getLongExtra("id", 0L)
        position = intent.getIntExtra("position", 0)
        mViewDataBinding.titleView.text = title

        // 设置适配器
        mViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter =
            VideoItemAdapter(position, mutableListOf()).apply {
                setOnItemClickListener(VideoItemClickListener(this@VideoListActivity))
                onAttachedToRecyclerView(mViewDataBinding.recyclerView)
                mViewDataBinding.recyclerView.adapter = this
            }
    }

    override fun onPause() {
        super.onPause()
        // 暂停视频播放
        if (mViewDataBinding.videoView.isPlaying) {
            mViewDataBinding.videoView.pause()
            mViewDataBinding.ivPlay.setImageResource(R.mipmap.icon_play)
            adapter?.let {
                it.isShow = false
                it.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        // Removing the callbacks stops the ticker from running against views of a destroyed
        // activity.
        handler.removeCallbacks(progressTicker)
        super.onDestroy()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PlayResultCallback(this))
}
