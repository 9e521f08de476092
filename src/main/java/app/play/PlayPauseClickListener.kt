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
        // isShow in step with it.
        if (activity.mViewDataBinding.videoView.isPlaying) {
            activity.mViewDataBinding.videoView.pause()
            activity.mViewDataBinding.ivPlay.setImageResource(R.mipmap.play1_icon)
            activity.run { adapter }?.run {
                // isShow follows playback state; the full redraw applies it to every row.
                isShow = false
                notifyDataSetChanged()
            }
        } else {
            activity.mViewDataBinding.videoView.start()
            activity.mViewDataBinding.ivPlay.setImageResource(R.mipmap.pause_icon)
            activity.run { adapter }?.run {
                isShow = true
                notifyDataSetChanged()
            }
        }
    }
}
