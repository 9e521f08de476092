/*
 * Shows or hides the player controls panel on each click.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.ui.play.VideoListActivity

class ToggleControlsClickListener2(private val activity: VideoListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any state but VISIBLE, including INVISIBLE, switches to VISIBLE; hiding uses GONE, which
        // also frees its layout space.
        if (activity.mViewDataBinding.clController.visibility == View.VISIBLE) {
            activity.mViewDataBinding.clController.visibility = View.GONE
        } else {
            activity.mViewDataBinding.clController.visibility = View.VISIBLE
        }
    }
}
