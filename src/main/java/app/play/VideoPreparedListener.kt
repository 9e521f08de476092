/*
 * Once the media is ready, shows total time, resets the seek bar, starts playback, highlights the
 * row and starts the progress ticker.
 */
package app.play

import android.media.MediaPlayer
import com.galrora.xqmfct.R
import com.galrora.xqmfct.ui.play.VideoListActivity

class VideoPreparedListener(private val activity: VideoListActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        val duration = activity.mViewDataBinding.videoView.duration
        activity.mViewDataBinding.tvTotalTime.text = activity.formatDuration(duration)
        activity.mViewDataBinding.seekBar.progress = 0
        activity.mViewDataBinding.videoView.start()
        activity.mViewDataBinding.ivPlay.setImageResource(R.drawable.ic_player_play_bt_playing)
        // isShow highlights the playing row; the completion listener clears it again.
        if (activity.adapter != null) {
            activity.adapter!!.isShow = true
            activity.adapter!!.notifyDataSetChanged()
        }
        // resume from the saved position, if any
        if (activity.currentIndex > 0) {
            // seekTo takes milliseconds, so currentIndex holds a playback position, not a list
            // index; VideoCompletionListener resets it to 0.
            activity.mViewDataBinding.videoView.seekTo(activity.currentIndex)
        }
        // progressTicker is posted to run on the activity's handler after playback has started.
        activity.handler.post(activity.progressTicker)
    }
}
