/*
 * Jumps the video view back 15 seconds from its current position; e.g. at 40000 ms it seeks to
 * 25000 ms.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.ui.play.VideoListActivity

class RewindClickListener(private val activity: VideoListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentPosition = activity.mViewDataBinding.videoView.currentPosition
        activity.mViewDataBinding.videoView.seekTo(currentPosition - 15000)
    }
}
