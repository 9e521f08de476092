/*
 * Skips the VideoListActivity video forward by fifteen seconds from its current position.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.databinding.ActivityVideoListBinding
import com.galrora.xqmfct.ui.play.VideoListActivity

//快进
class ForwardClickListener(private val activity: VideoListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val startTime: Int = activity.mViewDataBinding.videoView.currentPosition
        // Positions are in milliseconds, so 15 * 1000 adds 15 s. At 30000 ms the target is 45000
        // ms.
        activity.mViewDataBinding.videoView.seekTo(startTime + 15 * 1000)
    }
}
