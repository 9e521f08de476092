/*
 * Erases the regions under boxes in a drag container from a video, one box at a time, using
 * ffmpeg's delogo filter. initView reads the file's url, size and duration from the intent, starts
 * frame loading for the track and queues the drag views. initData builds a one-clip timeline,
 * reads the duration from metadata if the intent gave none, lays out or measures the player and
 * starts playback. runDelogo maps one box from view to video pixels and runs ffmpeg. On finish,
 * the output becomes currentPath for the next box until the counters pass mode, and then
 * VideoClearResultActivity opens. A timer polls playback progress every 100 ms between resumes and
 * stops.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrora.xqmfct.BR
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dalnomex.tools.videoedit.databinding.ActivityVideoClearBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import com.dalnomex.tools.videoedit.weight.DragScaleView
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.math.abs
import common.util.ToastUtils
import app.common.base.helper.EditorHelper
import app.videoedit.ui.PlayerViewUtils
import app.videoedit.ui.AddDragViewTask
import app.videoedit.ui.VideoClearStateObserver
import app.videoedit.ui.ClearResultListener
import app.videoedit.ui.VideoClearProgressListener
import app.videoedit.ui.ClearProgressListener
import app.videoedit.ui.VideoClearEndedCallback
import app.videoedit.ui.VideoClearReadyCallback
import app.videoedit.ui.ClearLayoutRunnable
import app.videoedit.ui.VideoClearProgressRunnable
import app.videoedit.ui.util.PlayerHelper
import app.videoedit.ui.util.MainThreadHandler
import app.videoedit.ui.util.VideoFrameLoader
import app.videoedit.ui.util.TimeFormatter
import app.videoedit.ui.widget.timeline.TimelineState
import app.videoedit.ui.widget.timeline.VideoClip
import app.editor.player.ExoPlayerController

class VideoClearActivity:MvvmActivity2<ActivityVideoClearBinding,VideoClearActivityViewModel>(){
    companion object{
        const val defaultCode=0
    }
    var url:String?=null
    var currentPath: String?=null
    var outputPath: String?=null
    var videoWidth: Float = 0f//视频宽度
    var videoHeight: Float = 0f//视频高度
    var duration: Long = 0L//时长
    var displayWidth = 0f
    var displayHeight = 0f
    /**
     * speedIndex, fpsIndex and mode act as counters for the box chain in runDelogo. fpsIndex goes
     * up once per finished pass, and the chain continues while it is at most mode.
     */
    var speedIndex = 2
    var fpsIndex = 1
    var mode = 0
    /**
     * Holds the last ffmpeg error message, or an empty string.
     */
    var filterName = ""
    /**
     * Lets onResume skip starting the progress timer on the first resume.
     */
    var firstResume = true
    /**
     * Handed to the track view in initData, so clips added to it show after refreshFrames.
     */
    val videoClips: MutableList<VideoClip> = ArrayList()
    val timeline = TimelineState()
    var playerHelper: ExoPlayerController? = null
    /**
     * Runs ProgressTask. It is cancelled and cleared in onStop and onDestroy and recreated on
     * later resumes.
     */
    var progressTimer: Timer? = null
    private var ffmpegSubscriber: RxFFmpegSubscriber? = null
    override fun getBindingVariable(): Int {
        return BR.videoClearActivityViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_clear
    }

    override fun initView() {
        url = intent.getStringExtra("url")
        currentPath = url
        videoWidth = intent.getIntExtra("with",0).toFloat()//获取视频宽度
        videoHeight = intent.getIntExtra("height",0).toFloat()//获取视频高度
        duration = intent.getLongExtra("duration",0L)

        val marginLayoutParams =
            binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        marginLayoutParams.topMargin = PlayerViewUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        binding.titleBar.layoutParams = marginLayoutParams

        // Half the screen width is used as the left and right padding of the track view, e.g. 540
        // on each side when the screen is 1080 wide.
        val dp20 = (PlayerViewUtils.getScreenWidth(ToastUtils.getApp())/2)
        binding.videoTrackView.setPadding(dp20,0,dp20,0)

        // The frame loader is a shared instance created on first use and reused afterwards; load
        // is called with the current file each time this screen opens.
        if (VideoFrameLoader.instance==null){
             VideoFrameLoader.instance = VideoFrameLoader()
        }
        VideoFrameLoader.instance!!.load(File(currentPath), 3000.0)
        // Posting defers adding the drag views to a later message on the main looper, after the
        // container is attached.
        binding.dragContainer.post(AddDragViewTask(this))

        binding.timeLineView.setTimeChangeListener(VideoClearProgressListener(this))
        viewModel.resultLiveData.observe(this, VideoClearStateObserver(this))
        binding.dragContainer.setChildCountLister(
            ClearProgressListener(this)
        )
    }

    override fun onDestroy() {
        // The ffmpeg subscription is disposed before the player is released, so no finish callback
        // starts another pass or opens an activity during teardown.
        ffmpegSubscriber?.dispose()
        PlayerHelper.release(binding.rxPlayer)
        progressTimer?.cancel()
        progressTimer = null
        PlayerViewUtils.releaseAll()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        PlayerViewUtils.resumePlayer(binding.rxPlayer)
        // No timer starts on the first resume. Later resumes replace any leftover timer with a new
        // one ticking every 100 ms, matching the cancel in onStop.
        if (!firstResume) {
            // 恢复进度轮询
            progressTimer?.cancel()
            progressTimer = Timer().also {
                it.schedule(ProgressTask(this), 0, 100)
            }
        }
        firstResume = false
    }

    override fun onStop() {
        super.onStop()
        PlayerViewUtils.pausePlayer(binding.rxPlayer)
        progressTimer?.cancel()
        progressTimer = null
    }

    override fun initData() {
        binding.timeLineView.setScaleEnable(false)
        binding.videoTrackView.videoData = videoClips
        binding.timeLineView.timeLineValue = timeline
        binding.timeLineView.syncValue()

        binding.timeLineView.refresh()
        // When the intent gave no duration, the metadata duration string, in milliseconds, is
        // parsed; the non-null assertion throws if the file has no duration entry.
        if (duration <= 0) {
            // 读取视频元数据中的时长
            val application = ToastUtils.getApp()
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(application, Uri.fromFile(File(url)))
            val durationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val parsedDuration = durationValue!!.toLong()
            retriever.release()
            duration = parsedDuration
        }
        // The track and timeline get a single clip for the whole file, with a random id.
        videoClips.add(
            VideoClip(
                UUID.randomUUID().toString(),
                url!!,
                duration,
                0L,
                duration
            )
        )

        binding.videoTrackView.refreshFrames()
        // keepStart is read before the duration is replaced, so it is true only when the timeline
        // had no duration yet; in that case notifyChanged receives false.
        val keepStart = timeline.duration == 0L
        var totalDuration = 0L
        for (clip in videoClips) {
            totalDuration += clip.duration()
        }
        timeline.duration = totalDuration
        // Clamps the playhead: with a total of 8000 and a current time of 9000, the time is set
        // back to 8000.
        if (timeline.currentTime > totalDuration) {
            timeline.updateTime(totalDuration)
        }
        timeline.notifyChanged(!keepStart)

        binding.timeLineView.syncValue()
        binding.timeLineView.refresh()
        // If width, height and duration are all known, layout runs after the container is laid
        // out. Otherwise the video info is loaded first and handled by ClearResultListener.
        if (videoWidth!=0f&&videoHeight!=0f&&duration!=0L){
            binding.playerContainer.post(ClearLayoutRunnable(this))

        }else{
            PlayerViewUtils.loadVideoInfo(context, currentPath,ClearResultListener(this))
        }

        if (duration > 0L) {
            binding.durationText.text = TimeFormatter.format(duration)
            binding.durationText.visibility = View.VISIBLE
        } else {
            binding.durationText.visibility = View.GONE
        }
        playerHelper=ExoPlayerController(binding.rxPlayer)
        val playUrl = url
        // A player is built and attached only when getPlayerChecked returns null; otherwise the
        // existing one is reused.
        if (EditorHelper.getPlayerChecked(playUrl, context, "context", binding.rxPlayer, "rxPlayer", playUrl, "url") == null) {
            val player: SimpleExoPlayer = EditorHelper.buildPlayer(context, "context", context)
            EditorHelper.attachPlayer(context, player, player, "Builder(context).build()\u2026         })\n            }",
                binding.rxPlayer, player, false)
        }
        EditorHelper.prepareMedia(binding.rxPlayer, playUrl, "initPlayer", "str", "pys520", "initPlayer")
        PlayerViewUtils.setOnEndedListener(binding.rxPlayer, VideoClearEndedCallback(this))
        PlayerViewUtils.setOnReadyListener(binding.rxPlayer, VideoClearReadyCallback(this))
    }

    override fun createViewModel(): VideoClearActivityViewModel {
        return provideViewModel(VideoClearActivityViewModel::class.java)
    }

    /**
     * Maps one box from view coordinates to video pixels and erases it. x and y are its top-left
     * corner in the drag container, and dragX and dragY, minus DragScaleView.offset, serve as its
     * width and height. With a 1920x1080 video shown at 960x540 the factor is 2, so a corner at
     * (100, 50) becomes (200, 100).
     */
    fun runDelogo(x: Float, y: Float, dragX: Float, dragY: Float) {
        var x1 = 1f
        if (x <= 0) {
            x1 = 1f//有几率x为负数
        } else {
            x1 = (videoWidth / displayWidth) * x//保证x和y是视频左上角的座标
        }
        var y1 = 1f
        if (y <= 0) {
            y1 = 1f//有几率y为负数
        } else {
            y1 = (videoHeight / displayHeight) * y
        }

        val x2 = (videoWidth / displayWidth) * (dragX - DragScaleView.offset)
        val y2 = (videoHeight / displayHeight) * (dragY - DragScaleView.offset)
        var sureWith= x2
        var sureHeight = y2
        // A negative scaled size is made positive; a zero size stays zero.
        if (x2 <= 0) {
            sureWith = abs(x2)
        }
        if (y2 <= 0) {
            sureHeight = abs(y2)
        }
        // Keeps the box inside the frame. For example, with width 1920, x1 1800 and a scaled width
        // of 200, the sum 2000 is too large, so the width becomes 1920 - 1800 - 2 = 118.
        if ((sureWith + x1) >= videoWidth) {
            sureWith = (videoWidth - x1 - 2)//如果坐标左上角为点，而右下角越界则自退2个像素
        }
        if ((sureHeight + y1) >= videoHeight) {
            sureHeight = (videoHeight - y1 - 2)
        }

        Log.e(
            "pys520", "mVideoWith："+videoWidth +" mVideoHeight:"+videoHeight+
                    " surex:" + x1 + " surey:" + y1 + " sureWith:" + sureWith + " sureHeight" + sureHeight
        )
        //todo  x视频左上角相对视频的x坐标，y视频左上角相对视频的y坐标，w视频修复区域的宽度，h视频修复区域高度，水印的高宽
        val commandList = RxFFmpegCommandList()
        commandList.append("-i") //视频文件路径
        commandList.append(currentPath)
        commandList.append("-vf")
        // show=0 tells delogo not to draw a border around the cleared area.
        commandList.append("delogo=x="+x1+":y="+y1+":w="+sureWith+":h="+sureHeight+":show=0")
        // superfast is an x264 encoder preset that gives up compression for speed.
        commandList.append("-preset")
        commandList.append("superfast")
        // onFinish reads outputPath again to make it the next pass's input.
        outputPath = PlayerViewUtils.createOutputPath( currentPath,"mp4")
        commandList.append(outputPath) //保存文件路径

        /**
         * 以下是采用RXJAVA方式的调用方法
         */
        ffmpegSubscriber = RxFFmpegInvoke.getInstance()
            .runCommandRxJava(commandList.build())
            .subscribeWith(object : RxFFmpegSubscriber() {
                override fun onFinish() {
                    // Each box clears the output of the one before; after the last, the result shows.
                    currentPath = outputPath
                    // The counter moves before the check, so the pass that has just finished
                    // counts toward mode.
                    fpsIndex++
                    if (fpsIndex <= mode) {
                        // The child index is fpsIndex + speedIndex - 1. With speedIndex 2,
                        // fpsIndex moving from 1 to 2 selects child 3. The border offset is added
                        // to the corner and subtracted from the size before the next pass.
                        val marker = binding.dragContainer.getChildAt(fpsIndex + speedIndex - 1)
                        runDelogo(
                            marker.left.toFloat() + DragScaleView.borderOffset,
                            marker.top.toFloat() + DragScaleView.borderOffset,
                            marker.width.toFloat() - DragScaleView.borderOffset,
                            marker.height.toFloat() - DragScaleView.borderOffset
                        )
                    } else {
                        resetDelogo()
                        // Only the final output is passed to VideoClearResultActivity, under the
                        // key url.
                        startActivity(Intent(context, VideoClearResultActivity::class.java).putExtra("url", outputPath))
                    }
                }

                override fun onProgress(progress: Int, progressTime: Long) {}

                override fun onCancel() {
                    // Cancel and error both end the chain with loading hidden, and currentPath
                    // keeps the output of the last finished pass.
                    resetDelogo()
                }

                override fun onError(message: String?) {
                    // A null message is stored as an empty string, so the toast still has text.
                    filterName = message ?: ""
                    resetDelogo()
                    ToastUtils.showToast(this@VideoClearActivity, "去水印失败：$filterName")
                }
            })
    }

    /** Pauses the preview and shows the loading dialog while the marks are removed. */
    fun prepareDelogo() {
        // Pausing first keeps the preview from running while ffmpeg reads the file.
        PlayerViewUtils.pausePlayer(binding.rxPlayer)
        showLoading()
    }

    /**
     * Counterpart of prepareDelogo, called on each path that ends the chain: the last finish,
     * cancel and error.
     */
    fun resetDelogo() {
        hideLoading()
    }
    /**
     * Posts a progress update to the main thread on each tick. The weak reference lets the
     * activity be collected even while the timer thread holds the task, and once it is gone, ticks
     * do nothing.
     */
    class ProgressTask(play: VideoClearActivity) : TimerTask() {
        var activityRef: WeakReference<VideoClearActivity>? = WeakReference(play)
        override fun run() {
            val activity = activityRef ?.get()
            activity?.let { MainThreadHandler.getHandler().post(VideoClearProgressRunnable(it)) }
        }
    }
}
