/*
 * Sets the full-screen player's UI to its finished state when playback ends: the seek bar and time
 * show the end, the play icon shows, and the controls come back.
 */
package app.play

import android.media.MediaPlayer
import android.view.View
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.ActivityFullBinding
import com.galrora.xqmfct.ui.play.FullActivity

class MediaCompletionListener(private val activity: FullActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        // Clears the stored start time. VideoItemClickListener2 does the same before it loads a
        // new video.
        activity.startTime = 0
        (activity.mViewDataBinding as ActivityFullBinding).seekBar.progress = 100
        (activity.mViewDataBinding as ActivityFullBinding).tvCurrentTime.text = (activity.mViewDataBinding as ActivityFullBinding).tvTotalTime.text.toString()
        (activity.mViewDataBinding as ActivityFullBinding).ivPlay.setImageResource(R.drawable.ic_full_play)
        // Clears isShow and rebinds every row, since notifyDataSetChanged gives no per-item
        // change.
        activity.adapter?.run {
            isShow = false
            notifyDataSetChanged()
        }
        (activity.mViewDataBinding as ActivityFullBinding).clController.visibility = View.VISIBLE
        (activity.mViewDataBinding as ActivityFullBinding).topBar.visibility = View.VISIBLE
    }
}
