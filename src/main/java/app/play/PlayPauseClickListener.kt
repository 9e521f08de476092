package app.play

import android.view.View
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.ActivityVideoListBinding
import com.galrora.xqmfct.ui.play.VideoListActivity

//播放/暂停按键
class PlayPauseClickListener(private val activity: VideoListActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Toggles on n's current playing state, keeping the button icon and the adapter's
        // showSelected in step with it.
        if (activity.run { binding as ActivityVideoListBinding }.n.isPlaying) {
            activity.run { binding as ActivityVideoListBinding }.n.pause()
            activity.run { binding as ActivityVideoListBinding }.d.setImageResource(R.mipmap.play1_icon)
            activity.run { adapter }?.run {
                // showSelected follows playback state; the full redraw applies it to every row.
                showSelected = false
                notifyDataSetChanged()
            }
        } else {
            activity.run { binding as ActivityVideoListBinding }.n.start()
            activity.run { binding as ActivityVideoListBinding }.d.setImageResource(R.mipmap.pause_icon)
            activity.run { adapter }?.run {
                showSelected = true
                notifyDataSetChanged()
            }
        }
    }
}
