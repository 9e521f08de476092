/*
 * When playback ends, puts the player UI into a finished state: full seek bar, current time equal
 * to total, play icon, no row highlight and controls shown.
 */
package app.play

import android.media.MediaPlayer
import android.view.View
import com.galrora.xqmfct.R
import com.galrora.xqmfct.ui.play.VideoListActivity

class VideoCompletionListener(private val activity: VideoListActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        // Clearing the saved position stops VideoPreparedListener from seeking on the next
        // prepare.
        activity.currentIndex = 0
        activity.mViewDataBinding.seekBar.progress = 100
        val binding = activity.mViewDataBinding
        binding.tvCurrentTime.text = binding.tvTotalTime.text.toString()
        activity.mViewDataBinding.ivPlay.setImageResource(R.drawable.ic_player_play_bt_pause)
        if (activity.adapter != null) {
            activity.adapter!!.isShow = false
            activity.adapter!!.notifyDataSetChanged()
        }
        activity.mViewDataBinding.clController.visibility = View.VISIBLE
    }
}
