/*
 * Runs once the full-screen player is prepared. It registers aspect fitting and shows the total
 * duration. It then starts playback, seeking to the activity's startTime when that is positive,
 * marks the adapter as showing, and posts the progress task to the activity's handler.
 */
package app.play

import android.media.MediaPlayer
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.ActivityFullBinding
import com.galrora.xqmfct.ui.play.FullActivity

//准备完成监听，开始播放
class FullPlayerPreparedListener(private val activity: FullActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // Registered here so that VideoSizeChangedListener resizes the view whenever this prepared
        // player reports a video size.
        mp.setOnVideoSizeChangedListener(VideoSizeChangedListener(activity))
        val duration: Int = activity.mViewDataBinding.videoView.duration
        activity.mViewDataBinding.tvTotalTime.text = activity.formatTime(duration)
        activity.mViewDataBinding.seekBar.progress = 0
        activity.mViewDataBinding.videoView.start()
        activity.mViewDataBinding.ivPlay.setImageResource(R.mipmap.pause_icon)
        activity.run { adapter }?.run {
            isShow = true
            notifyDataSetChanged()
        }
        // A startTime of 0 or less leaves playback at the beginning. A positive value is a
        // millisecond offset.
        if (activity.startTime > 0) {
            activity.mViewDataBinding.videoView.seekTo(activity.startTime)
        }
        // Posted after start and any seek, so the first progress update sees the playing state.
        activity.handler.post(activity.progressTask)
    }
}
