/*
 * Toggles playback in the full-screen video view. The button then shows the action now available:
 * pausing shows the play icon, and resuming shows pause.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.R
import com.galrora.xqmfct.ui.play.FullActivity

class PlayPauseClickListener2(private val activity: FullActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.mViewDataBinding.videoView.isPlaying) {
            activity.mViewDataBinding.videoView.pause()
            activity.mViewDataBinding.ivPlay.setImageResource(R.drawable.ic_play)
            // The adapter's isShow flag follows the playing state, and the whole list is redrawn
            // so every row reflects it.
            activity.adapter?.let {
                it.isShow = false
                it.notifyDataSetChanged()
            }
        } else {
            activity.mViewDataBinding.videoView.start()
            activity.mViewDataBinding.ivPlay.setImageResource(R.drawable.ic_pause)
            activity.adapter?.let {
                it.isShow = true
                it.notifyDataSetChanged()
            }
        }
    }
}
