/*
 * Lets the user pick a time range of one video on a frame strip, preview it in an ExoPlayer view,
 * and trim it out with an FFmpeg stream-copy command. initData reads the video's duration, seeds
 * rangeList with one clip, syncs the timeline and then builds the player. Taps on the frame strip
 * go to selectRange, which positions the selection overlay and pauses playback. While playing, a
 * 100 ms Timer posts progress work to the main thread; selecting a range, stopping and destroying
 * all cancel it. cutVideo checks the selected range and builds the command, and runFfmpeg opens
 * the result screen when FFmpeg finishes.
 */
package com.dalnomex.tools.videoedit

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrora.xqmfct.BR
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dalnomex.tools.videoedit.databinding.ActivityVideoMontageBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import com.dalnomex.tools.videoedit.weight.videoclip.OnFrameClickListener
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import app.editor.player.ExoPlayerController
import app.videoedit.ui.util.MainThreadHandler
import app.videoedit.ui.MontageProgressTask
import app.videoedit.ui.MontageResultListener
import app.videoedit.ui.MontageTimelineSlider
import app.videoedit.ui.MontageTouchScrollTask
import app.videoedit.ui.PlayerUtils
import app.videoedit.ui.util.PlayerHelper
import app.videoedit.ui.util.TimeFormatter
import app.videoedit.ui.util.VideoFrameLoader
import app.videoedit.ui.widget.timeline.TimelineState
import app.videoedit.ui.widget.timeline.VideoClip
import app.videoedit.ui.MontageStateObserver
import app.videoedit.ui.MontagePlaybackListener
import common.util.ToastUtils

class VideoMontageActivity : MvvmActivity2<ActivityVideoMontageBinding, VideoMontageViewModel>() {

    /**
     * Built lazily on first use, which here is the first selectRange call, so viewDataBinding is
     * already available.
     */
    val changeListener by lazy { MontageTimelineSlider(this@VideoMontageActivity, viewDataBinding.selectAreaView.context) }
    var playerHelper: ExoPlayerController? = null

    /**
     * Clips shown by the frame strip, which is bound to this list in initData. The sum of their
     * durations sets the timeline length and where the selection overlay starts.
     */
    val rangeList = ArrayList<VideoClip>()
    val timeLine: TimelineState = TimelineState()

    var videoPath: String? = null
    var outputPath: String? = null
    /**
     * The first onResume does not start the timer, because the playing listener in initPlayer
     * starts it once playback begins.
     */
    var firstResume = true
    var selectedRange: VideoClip? = null
    /**
     * At most one timer is kept: every path that creates one either checks for null or cancels the
     * previous timer first.
     */
    var progressTimer: Timer? = null
    private var ffmpegSubscriber: RxFFmpegSubscriber? = null
    /**
     * Stays 0 until initData reads the file's metadata, and is then the upper bound used when
     * checking a range.
     */
    var totalDurationMs: Long = 0

    var dragStartX = 0f
    var dragStartY = 0f
    var lastTouchX = 0f
    var lastTouchY = 0f

    /**
     * Registers the player listeners only once, guarded by playerHelper being null, so repeated
     * calls do not add duplicate listeners. Each call then loads videoPath into the view's player,
     * so videoPath must be set first.
     */
    fun initPlayer() {
        if (playerHelper == null) {
            // 初始化播放器
            playerHelper = ExoPlayerController(viewDataBinding.rxPlayer)
            // Playback starts here once the media is ready, since the player is created with
            // playWhenReady set to false.
            PlayerUtils.setOnReadyListener(viewDataBinding.rxPlayer) {
                // onPrepared
                PlayerUtils.resumePlayer(viewDataBinding.rxPlayer)
            }
            PlayerUtils.setOnPlayingListener(viewDataBinding.rxPlayer) {
                // The timer restarts only on the first transition to playing after it was cleared.
                // If a valid range is selected (start < end <= total), playback first jumps to its
                // start; for example, a range of 2000..5000 ms in a 10000 ms video seeks to 2000.
                if (progressTimer == null) {
                    if (selectedRange != null && selectedRange!!.startAtMs < selectedRange!!.endAtMs && selectedRange!!.endAtMs <= totalDurationMs) {
                        PlayerUtils.seekTo(viewDataBinding.rxPlayer, selectedRange!!.startAtMs)
                    }
                    progressTimer = Timer().apply {
                        schedule(PlayProgressTask(this@VideoMontageActivity), 0, 100L)
                    }
                }
            }
        }
        val rxPlayer = viewDataBinding.rxPlayer
        val url = videoPath!!
        // An existing player is reused, so a repeated call only swaps the media item and prepares
        // again.
        if (rxPlayer.player == null) {
            val player = SimpleExoPlayer.Builder(context).build()
            rxPlayer.player = player
            player.playWhenReady = false
        }
        rxPlayer.player?.run {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
        Log.e("pys520", "initPlayer")
    }

    /**
     * Keeps the subscription so onDestroy can dispose it. Finish, cancel and error all hide the
     * loading UI, but only finish opens the result screen, passing the outputPath that cutVideo
     * stored before this call.
     */
    fun runFfmpeg(cmds: RxFFmpegCommandList) {
        showLoading()
        ffmpegSubscriber = RxFFmpegInvoke.getInstance().runCommandRxJava(cmds.build()).subscribeWith(object : RxFFmpegSubscriber() {
            override fun onFinish() {
                hideLoading()
                startActivity(Intent(context, MirrorResultActivity::class.java).putExtra("path", outputPath).putExtra("type", 0))
            }

            override fun onProgress(progress: Int, progressTime: Long) {
            }

            override fun onCancel() {
                hideLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                ToastUtils.showToast(this@VideoMontageActivity, "剪辑失败：$message")
            }
        })
    }

    /**
     * Null hides the overlay. For a clip, the overlay's startTime is the sum of the durations of
     * the clips before it in rangeList. For example, with clips of 3000, 4000 and 2000 ms,
     * selecting the third gives startTime 7000 and endTime 9000, a half-space offset at the start
     * and 0 at the end because it is last.
     */
    fun selectRange(range: VideoClip?) {
        selectedRange = range
        if (range != null) {
            resetSelection()
            viewDataBinding.selectAreaView.startTime = 0
            viewDataBinding.selectAreaView.onChangeListener = changeListener
            // 开始时间为当前区域之前所有区域的时长之和
            var iterator = rangeList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Identity comparison, so two clips with equal values are still told apart.
                if (next === range) {
                    viewDataBinding.selectAreaView.offsetStart =
                        if (index > 0) viewDataBinding.rvFrame.halfDurationSpace else 0
                    viewDataBinding.selectAreaView.offsetEnd =
                        if (index < rangeList.size - 1) viewDataBinding.rvFrame.halfDurationSpace else 0
                    break
                }
                viewDataBinding.selectAreaView.startTime += next.duration()
                ++index
            }
            // 结束时间为开始时间加上当前区域的时长
            viewDataBinding.selectAreaView.endTime =
                viewDataBinding.selectAreaView.startTime + range.duration()

            viewDataBinding.rvFrame.hasBorder = false
            viewDataBinding.selectAreaView.visibility = View.VISIBLE
            // Pausing and dropping the timer stops progress updates from moving the playhead while
            // the range is being edited.
            PlayerUtils.pausePlayer(viewDataBinding.rxPlayer)
            viewDataBinding.btnCut.visibility = View.VISIBLE
            progressTimer?.cancel()
            progressTimer = null
        } else {
            viewDataBinding.rvFrame.hasBorder = true
            viewDataBinding.selectAreaView.visibility = View.GONE
        }
    }

    /**
     * A null selection, a range covering the whole video (start <= 0 and end >= total) and an
     * empty or inverted range all get the same toast. With a total of 10000 ms, 0..10000 is
     * rejected and 1000..4000 goes on to FFmpeg.
     */
    fun cutVideo() {
        selectedRange?.run {
            if (this.startAtMs <= 0 && this.endAtMs >= totalDurationMs) {
                ToastUtils.showToast(
                    this@VideoMontageActivity,
                    "未发现有效剪辑操作，请先选择正确剪辑区域"
                )
                return
            }
            if (this.startAtMs >= this.endAtMs) {
                ToastUtils.showToast(
                    this@VideoMontageActivity,
                    "未发现有效剪辑操作，请先选择正确剪辑区域"
                )
                return
            }

            val startTime = TimeFormatter.format(this.startAtMs)
            val endTime = TimeFormatter.format(this.endAtMs)
            Log.e("pys520", StringBuilder().append("最终时长-start：")
                .append(startTime)
                .append(  "  end:")
                .append(endTime)
                .append(  "  during:")
                .append(TimeFormatter.format(totalDurationMs)).toString())
            val cmds = RxFFmpegCommandList()
            // -ss before -i seeks the input, and -ss/-to after it bound the output. -copyts keeps
            // input timestamps, -codec copy copies streams without re-encoding, -avoid_negative_ts
            // 1 shifts timestamps to be non-negative, and -y overwrites the output. The output
            // path is also saved for onFinish.
            cmds.append("-ss").append(startTime).append("-i")
                .append(videoPath).append("-ss").append(startTime)
                .append("-to").append(endTime).append("-copyts")
                .append("-codec").append("copy")
                .append("-avoid_negative_ts").append("1").append("-y")
                .append(
                    PlayerUtils.createOutputPath(
                        videoPath!!,
                        "mp4"
                    ).also { outputPath = it })
            runFfmpeg(cmds)
        } ?: ToastUtils.showToast(
            this@VideoMontageActivity,
            "未发现有效剪辑操作，请先选择正确剪辑区域"
        )
    }

    /**
     * Recomputes the duration from the clips and clamps the current time into it. It notifies with
     * false only when the old duration was 0. For example, the first call after seeding a 10000 ms
     * clip notifies false, and later calls notify true.
     */
    fun updateTimeLine() {
        val first = timeLine.duration == 0L
        timeLine.duration = 0
        rangeList.forEach { range -> timeLine.duration += range.duration() }
        if (timeLine.currentTime > timeLine.duration) {
            timeLine.updateTime(timeLine.duration)
        }
        if (first) {
            timeLine.notifyChanged(false)
        } else {
            timeLine.notifyChanged(true)
        }
        viewDataBinding.timeLineView.syncValue()
        viewDataBinding.timeLineView.refresh()
    }

    /**
     * Called by selectRange before repositioning the overlay.
     */
    fun resetSelection() {
        viewDataBinding.selectAreaView.visibility = View.GONE
        viewDataBinding.rvFrame.hasBorder = true
    }

    override fun getLayoutId(): Int = R.layout.activity_video_montage

    override fun getBindingVariable(): Int = BR.videoMontageViewModel

    override fun initView() {
        videoPath = intent.getStringExtra("path")

        // Moves the title bar below the status bar.
        val layoutParams = viewDataBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = PlayerUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        viewDataBinding.titleBar.layoutParams = layoutParams
        // Pads both sides by half of (screen width minus 80 dp), leaving an 80 dp band in the
        // middle. At 1080 px wide and density 3, the padding is (1080 − 240) / 2 = 420 px per
        // side.
        val space = (PlayerUtils.getScreenWidth(ToastUtils.getApp()) - PlayerUtils.dp2px(
            ToastUtils.getApp(),
            80f
        )) / 2
        viewDataBinding.rvFrame.setPadding(space, 0, space, 0)
        // Creates the shared frame loader on first use, then starts loading frames for this file.
        if (VideoFrameLoader.instance == null) {
            VideoFrameLoader.instance = VideoFrameLoader()
        }
        VideoFrameLoader.instance!!.load(File(videoPath!!), 3000.0)
        viewDataBinding.rvFrame.addOnItemTouchListener(object : OnFrameClickListener(viewDataBinding.rvFrame) {

            override fun onFrameLongClick(e: MotionEvent): Boolean {
                return false
            }

            override fun onFrameClick(e: MotionEvent): Boolean {
                // Returns true when a clip was tapped. Tapping empty space clears any selection
                // and returns false.
                val range = viewDataBinding.rvFrame.findVideoAt(e.x)
                if (range != null) {
                    when {
                        // Only the clip under the left padding edge toggles selection; a tap on
                        // any other clip posts MontageTouchScrollTask with the event after 100 ms.
                        viewDataBinding.rvFrame.findVideoAt(viewDataBinding.rvFrame.paddingLeft.toFloat()) == range -> {
                            // 再次点击已选中区域时取消选中
                            selectRange(if (selectedRange == range) null else range)
                        }
                        else -> {
                            viewDataBinding.rvFrame.postDelayed(MontageTouchScrollTask(this@VideoMontageActivity, e), 100)
                        }
                    }
                    return true
                } else {
                    if (selectedRange != null) {
                        selectRange(null)
                    }
                    return false
                }
            }

        })

        // ViewModel actions go to MontageStateObserver, and timeline changes go to
        // MontagePlaybackListener.
        viewModel.actionEvent.observe(this@VideoMontageActivity, MontageStateObserver((this@VideoMontageActivity)))
        viewDataBinding.timeLineView.setTimeChangeListener(MontagePlaybackListener(this@VideoMontageActivity))
    }

    /**
     * Disposes the FFmpeg work, releases the player and stops the timer before the base teardown.
     */
    override fun onDestroy() {
        ffmpegSubscriber?.dispose()
        PlayerHelper.release(viewDataBinding.rxPlayer)
        progressTimer?.cancel()
        progressTimer = null
        PlayerUtils.releaseAll()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        PlayerUtils.resumePlayer(viewDataBinding.rxPlayer)
        // On later resumes the timer is rebuilt here, because onStop cancelled it.
        if (!firstResume) {
            progressTimer?.cancel()
            progressTimer = Timer().apply {
                schedule(PlayProgressTask(this@VideoMontageActivity), 0, 100L)
            }
        }
        firstResume = false
    }

    override fun onStop() {
        super.onStop()
        PlayerUtils.pausePlayer(viewDataBinding.rxPlayer)
        progressTimer?.cancel()
        progressTimer = null
    }

    /**
     * Order matters: views are bound to rangeList and timeLine first, then the duration is read if
     * unknown, the clip is added, the frames and timeline are refreshed, video info is loaded, and
     * the player is built last.
     */
    override fun initData() {
        viewDataBinding.timeLineView.setScaleEnable(false)
        viewDataBinding.rvFrame.videoData = rangeList
        viewDataBinding.timeLineView.timeLineValue = timeLine
        viewDataBinding.timeLineView.syncValue()
        viewDataBinding.timeLineView.refresh()
        if (totalDurationMs <= 0) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(ToastUtils.getApp(), Uri.fromFile(File(videoPath!!)))
                // The metadata value is in milliseconds, and !! throws if the key is absent. The
                // finally block still releases the retriever in that case.
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
                totalDurationMs = duration
            } finally {
                retriever.release()
            }
        }
        // With this single entry, selectRange finds it at index 0 of a one-element list, so its
        // start is 0 and both overlay offsets are 0.
        rangeList.add(
            VideoClip(
                UUID.randomUUID().toString(),
                videoPath!!,
                totalDurationMs,
                0,
                totalDurationMs
            )
        )
        viewDataBinding.rvFrame.refreshFrames()
        updateTimeLine()
        PlayerUtils.loadVideoInfo(
            context,
            videoPath,
            MontageResultListener(this@VideoMontageActivity)
        )
        initPlayer()
    }

    override fun createViewModel(): VideoMontageViewModel =
        provideViewModel(VideoMontageViewModel::class.java)

    companion object {
        // Shows the non-negative start and end times in the labels, seeks to the start, pauses,
        // drops the timer, then refreshes the timeline, the frames and the overlay.
        fun updateRangePreview(activity: VideoMontageActivity) {
            activity.selectedRange?.run {
                Log.e("pys520", StringBuilder().append("正在变化：startAtMs：")
                    .append(this.startAtMs).append(" endAtMs:")
                    .append(this.endAtMs).toString())
                if (this.startAtMs >= 0) {
                    activity.viewDataBinding.tvStartTime.text = TimeFormatter.format(this.startAtMs)
                }
                if (this.endAtMs >= 0) {
                    activity.viewDataBinding.tvEndTime.text = TimeFormatter.format(this.endAtMs)
                }
            }
            PlayerUtils.seekTo(activity.viewDataBinding.rxPlayer, activity.selectedRange!!.startAtMs)
            PlayerUtils.pausePlayer(activity.viewDataBinding.rxPlayer)
            activity.progressTimer?.cancel()
            activity.progressTimer = null

            activity.updateTimeLine()
            activity.viewDataBinding.rvFrame.refreshFrames()
            activity.viewDataBinding.selectAreaView.invalidate()
        }
    }

    /**
     * Runs on the Timer's thread every 100 ms and posts MontageProgressTask to the main-thread
     * handler. It holds the activity weakly so the timer does not keep a destroyed activity alive,
     * and it posts nothing once that reference is cleared.
     */
    class PlayProgressTask(play: VideoMontageActivity) : TimerTask() {
        val activityRef: WeakReference<VideoMontageActivity>

        init {
            activityRef = WeakReference(play)
        }

        override fun run() {
            val activity = activityRef.get()
            if (activity != null) {
                MainThreadHandler.getHandler().post(MontageProgressTask(activity))
            }
        }
    }

}
