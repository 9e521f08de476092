/*
 * Adds a background music track to a video and exports the mix. The video arrives as the "path"
 * extra and is shown in an ExoPlayer preview, a one-clip video track and a timeline. A picked
 * track is played with a MediaPlayer, and a Timer posts progress updates to the main thread every
 * 100 ms while the screen is visible. Export builds an FFmpeg command that mixes the video's audio
 * with the music at the chosen volumes and copies the video stream unchanged. initView wires the
 * views and observers, and initData then loads the duration, timeline and player.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrora.xqmfct.BR
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.databinding.ActivityVideoBackMusicBinding
import com.dalnomex.tools.videoedit.mvvm.base.MvvmActivity2
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.dalnomex.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import com.dalnomex.tools.widgets.photoselect.lib.entity.LocalMedia
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import app.videoedit.ui.BackgroundMusicListener
import app.videoedit.ui.BackgroundMusicStopLambda
import app.videoedit.ui.BackgroundMusicTimerLambda
import app.videoedit.ui.PlayerUtils
import app.videoedit.ui.util.PlayerHelper
import app.videoedit.ui.util.MainThreadHandler
import app.videoedit.ui.util.TimeFormatter
import app.videoedit.ui.util.ImageEngineProvider
import app.videoedit.ui.widget.timeline.TimelineState
import app.videoedit.ui.widget.timeline.VideoClip
import app.videoedit.ui.BackgroundMusicPreparedListener
import app.videoedit.ui.BackgroundMusicProgressUpdater
import app.videoedit.ui.BackgroundMusicPickResultCallback
import app.videoedit.ui.BackgroundMusicLayoutUpdater
import app.videoedit.ui.BackgroundMusicCompletionListener
import app.videoedit.ui.BackgroundMusicInfoCallback
import app.videoedit.ui.BackgroundMusicObserver
import app.videoedit.ui.helper.UriUtils
import app.editor.player.ExoPlayerController
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorHelper
import com.dalnomex.tools.widgets.photoselect.lib.interfaces.OnResultCallbackListener
import common.util.ToastUtils

/**
 * 添加背景音乐
 */
class BackgroundMusicActivity : MvvmActivity2<ActivityVideoBackMusicBinding, BackMusicViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }
    /**
     * Path of the video being edited; it is read by the timeline clip, the preview player and the
     * export command.
     */
    var videoPath: String? = null
    /**
     * Set only when an export command is built, from originalPath with an "mp4" extension.
     */
    var outputPath: String? = null
    var originalPath: String? = null
    /**
     * The video's frame size and rotation, and the size the preview is fitted to; a 0 videoWidth
     * or videoHeight makes initData request the video info instead of posting the layout update
     * directly.
     */
    var videoWidth = 0f
    var videoHeight = 0f
    var targetWidth = 0f
    var targetHeight = 0f
    var rotation = 0
    /**
     * Duration in milliseconds; 0 means unknown until initData reads it from the file's metadata.
     */
    var videoDuration = 0L

    var audioPlayerHelper: ExoPlayerController? = null
    var progressTimer: Timer? = null
    private var ffmpegSubscriber: RxFFmpegSubscriber? = null
    /**
     * Percentages that the export maps to FFmpeg gain as value × 2 / 100, so 50 is unity gain and
     * 100 is double.
     */
    var videoVolume = 100
    var musicVolume = 50
    /**
     * Playback of the picked music, separate from the video preview; it is null until playMusic
     * creates it.
     */
    var musicPlayer: MediaPlayer? = null
    var musicPath: String? = null
    /**
     * Stops the first onResume from restarting the timer and music before initData has set
     * anything up.
     */
    var isFirstResume = true
    val videoSegments = mutableListOf<VideoClip>()
    /**
     * Shared by the timeline view and the clip total computed in initData; its duration is the sum
     * of the clip durations.
     */
    val timelineState = TimelineState()
    override fun createViewModel(): BackMusicViewModel {
        return provideViewModel(BackMusicViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_back_music
    }

    override fun initView() {
        videoPath = intent.getStringExtra("path")
        originalPath = videoPath
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        val titleParams = viewDataBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        titleParams.topMargin = PlayerUtils.getStatusBarHeight(ToastUtils.getApp()).toInt()
        viewDataBinding.titleBar.layoutParams = titleParams
        // Half-screen padding on both sides lets the track's first and last positions scroll to
        // the screen's horizontal centre.
        val margin = PlayerUtils.getScreenWidth(ToastUtils.getApp()) / 2
        viewDataBinding.videoTrackView.setPadding(margin,0,margin,0)
        (viewModel as BackMusicViewModel).actionLiveData.observe(
            this,
            BackgroundMusicObserver(this)
        )
        viewDataBinding.timeLineView.setTimeChangeListener(BackgroundMusicListener(this))
    }

    /**
     * Releases the preview player and cancels the timer before the base class tears down the
     * binding.
     */
    override fun onDestroy() {
        ffmpegSubscriber?.dispose()
        PlayerHelper.release(viewDataBinding.rxPlayer)
        progressTimer?.cancel()
        progressTimer = null
        musicPlayer?.release()
        musicPlayer = null
        PlayerUtils.releaseAll()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        PlayerUtils.resumePlayer(viewDataBinding.rxPlayer)
        // On later resumes a new Timer is needed, because onStop cancels the old one and a
        // cancelled java.util.Timer cannot schedule tasks again.
        if (!isFirstResume) {
            progressTimer?.cancel()
            progressTimer = Timer().apply {
                schedule(PlayProgressTask(this@BackgroundMusicActivity), 0, 100)
            }
            musicPlayer?.start()
        }
        isFirstResume = false
    }

    /**
     * Pauses both players and stops the progress ticks while hidden; onResume restarts them.
     */
    override fun onStop() {
        super.onStop()
        PlayerUtils.pausePlayer(viewDataBinding.rxPlayer)
        progressTimer?.cancel()
        progressTimer = null
        if (musicPlayer?.isPlaying == true) {
            musicPlayer?.pause()
        }
    }

    override fun initData() {
        // If any of these values is still 0, the video info is fetched through a callback.
        // Otherwise the layout update is posted so it runs after contentLayout has been measured.
        if (videoWidth == 0f || videoHeight == 0f || videoDuration == 0L) {
            PlayerUtils.loadVideoInfo(getContext(), originalPath, BackgroundMusicInfoCallback(this))
        } else {
            viewDataBinding.contentLayout.post(BackgroundMusicLayoutUpdater(this))
        }
        viewDataBinding.timeLineView.setScaleEnable(false)
        viewDataBinding.videoTrackView.videoData = videoSegments
        viewDataBinding.timeLineView.timeLineValue = timelineState
        viewDataBinding.timeLineView.syncValue()
        viewDataBinding.timeLineView.refresh()
        // METADATA_KEY_DURATION gives milliseconds as a string; this read runs only when no
        // duration is known yet.
        if (videoDuration <= 0) {
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(ToastUtils.getApp(), Uri.fromFile(File(videoPath)))
            videoDuration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
            mmr.release()
        }
        // The whole video becomes one clip from 0 to videoDuration; for a 15000 ms video the
        // timeline total below also becomes 15000.
        videoSegments.add(VideoClip(UUID.randomUUID().toString(), videoPath!!, videoDuration, 0L, videoDuration))
        viewDataBinding.videoTrackView.refreshFrames()
        val clips: List<VideoClip> = videoSegments
        // Taken before duration is overwritten, so the first call passes false to notifyChanged.
        val isNewTimeline = timelineState.duration == 0L
        var newEnd = 0L
        for (clip in clips) {
            newEnd += clip.duration()
        }
        timelineState.duration = newEnd
        // Clamps the playhead if the new total is shorter than the current position.
        if (timelineState.currentTime > newEnd) {
            timelineState.updateTime(newEnd)
        }
        timelineState.notifyChanged(!isNewTimeline)
        viewDataBinding.timeLineView.syncValue()
        viewDataBinding.timeLineView.refresh()
        if (videoDuration > 0) {
            viewDataBinding.tvDuration.text = TimeFormatter.formatDuration(videoDuration)
            viewDataBinding.tvDuration.visibility = View.VISIBLE
        } else {
            viewDataBinding.tvDuration.visibility = View.GONE
        }
        audioPlayerHelper = ExoPlayerController(viewDataBinding.rxPlayer)
        // Create the preview player once and load the video into it
        val playerContext = getContext()
        val rxPlayer = viewDataBinding.rxPlayer
        val url = videoPath
        // Builds the player only if the view has none, with playWhenReady false, so the video
        // loads paused; the media item is set and prepared on every call.
        if (rxPlayer.player == null) {
            val player = SimpleExoPlayer.Builder(playerContext).build()
            rxPlayer.player = player
            player.playWhenReady = false
        }
        Log.e("PlayerLog", "initPlayer")
        rxPlayer.player?.run {
            setMediaItem(MediaItem.fromUri(url!!))
            prepare()
        }
        PlayerUtils.setOnEndedListener(viewDataBinding.rxPlayer, BackgroundMusicStopLambda(this))
        PlayerUtils.setOnPlayingListener(viewDataBinding.rxPlayer, BackgroundMusicTimerLambda(this))
    }

    /**
     * Shows the loading state and then runs the built argument list through RxFFmpeg's RxJava
     * stream.
     */
    fun runFfmpegCommand(commandList: RxFFmpegCommandList) {
        showLoading()
        ffmpegSubscriber = RxFFmpegInvoke.getInstance().runCommandRxJava(commandList.build())
            .subscribeWith(object : RxFFmpegSubscriber() {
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
                    ToastUtils.showToast(this@BackgroundMusicActivity, "添加背景音乐失败：$message")
                }
            })
    }

    fun pickMusic(type: Int) {
        val selectorHelper = PictureSelectorHelper(this)
        val selectionConfig = PictureSelectionConfig.getInstance()
        selectionConfig.initDefaultValue()
        selectionConfig.chooseMode = 2
        selectionConfig.selectionMode = 0
        selectionConfig.isCameraEnabled = false
        selectionConfig.maxSelectNum
        selectionConfig.minSelectNum = 1
        PictureSelectionConfig.imageEngine = ImageEngineProvider.createEngine()
        val callback = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                if (result.size > 0 && result[0] != null) {
                    if (!TextUtils.isEmpty(result[0].availablePath)) {
                        var path = result[0].availablePath
                        if (path.startsWith("content://")) {
                            path = UriUtils.getPath(Uri.parse(path), null)
                        }
                        val intent = Intent(getContext(), MirrorResultActivity::class.java)
                        intent.putExtra("path", path)
                        intent.putExtra("type", type)
                        pickerLauncher.launch(intent)
                    }
                }
            }

            override fun onCancel() {
            }
        }
        // Guards against a quick second tap opening the selector twice.
        if (!PlayerUtils.isFastClick()) {
            val activity = selectorHelper.getActivity()
                ?: throw NullPointerException("Activity cannot be null")
            selectionConfig.isResultListenerBack = true
            selectionConfig.isActivityResultBack = false
            // The result callback is handed over through a static field, not the intent, so it
            // must be assigned before the selector activity starts.
            PictureSelectionConfig.onResultCallbackListener = callback
            if (PictureSelectionConfig.imageEngine == null && selectionConfig.chooseMode != 3) {
                throw NullPointerException("imageEngine is null,Please implement ImageEngine")
            }
            val intent = Intent(activity, PictureSelectorSupporterActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(
                PictureSelectionConfig.selectorStyle.getWindowAnimationStyle().activityEnterAnimation,
                com.dalnomex.tools.R.anim.wpf_ps_anim_fade_in
            )
        }
    }

    /**
     * Plays the video and the chosen music from where they are, a new music player for true.
     */
    fun setPlaying(isOpen: Boolean) {
        PlayerUtils.resumePlayer(viewDataBinding.rxPlayer)
        setControlsVisible(false)
        playMusic(isOpen)
    }

    fun pausePlayback() {
        musicPlayer?.pause()
    }

    /** Shows the play icon over the preview, for a paused preview. */
    fun setControlsVisible(visible: Boolean) {
        viewDataBinding.i.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The music plays again from its start while the video plays on. */
    fun onPlaybackComplete() {
        if (viewDataBinding.rxPlayer.player?.isPlaying == true) {
            musicPlayer?.start()
        }
    }

    /**
     * Acts only while the music is playing; a paused player is neither released nor cleared.
     */
    fun releasePlayer() {
        musicPlayer?.run {
            if (isPlaying) {
                stop()
                release()
                musicPlayer = null
            }
        }
    }

    /**
     * With isOpen false and an existing player, playback just resumes. Otherwise a new player is
     * built for musicPath, given its prepared and completion listeners, and prepared in the
     * background; the prepared listener starts it.
     */
    fun playMusic(isOpen: Boolean) {
        if (musicPath.isNullOrEmpty()) return
        musicPlayer?.run {
            if (!isOpen) {
                start()
                return
            }
        }
        musicPlayer = MediaPlayer()
        musicPlayer?.setDataSource(musicPath)
        musicPlayer?.setOnPreparedListener(BackgroundMusicPreparedListener(this))
        musicPlayer?.setOnCompletionListener(BackgroundMusicCompletionListener(this))
        musicPlayer?.prepareAsync()
    }

    /**
     * aformat turns both inputs into 44100 Hz float stereo so amix gets matching streams. amix
     * duration=first makes the mix as long as the video's audio, and the video stream is mapped
     * and copied without re-encoding.
     */
    fun mixAudioAndExport() {
        val cmd = RxFFmpegCommandList().apply {
            append("-i")
            append(videoPath)
            append("-i")
            append(musicPath)
            append("-filter_complex")
            append("[0:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,volume=${videoVolume * 2f / 100}[a0];[1:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,volume=${musicVolume * 2f / 100}[a1];[a0][a1]amix=inputs=2:duration=first[aout]")
            append("-map")
            append("[aout]")
            append("-ac")
            append("2")
            append("-c:v")
            append("copy")
            append("-map")
            append("0:v:0")
            append("-preset")
            append("superfast")
            outputPath = PlayerUtils.createOutputPath(originalPath, "mp4")
            append(outputPath)
        }
        runFfmpegCommand(cmd)
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    val pickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), BackgroundMusicPickResultCallback(this)
    )

    override fun getBindingVariable(): Int {
        return BR.backMusicViewModel
    }
    /**
     * Runs on the Timer's thread and posts the progress update to the main thread handler. The
     * weak reference keeps a pending task from holding the activity in memory.
     */
    class PlayProgressTask(play: BackgroundMusicActivity) : TimerTask() {
        var activityRef: WeakReference<BackgroundMusicActivity> = WeakReference(play)
        override fun run() {
            val activity = activityRef.get()
            activity?.run {
                MainThreadHandler.getHandler().post(BackgroundMusicProgressUpdater(this))
            }
        }
    }
}
