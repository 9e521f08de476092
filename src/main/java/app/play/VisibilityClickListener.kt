/*
 * Shows the full-screen player's video list panel whenever the bound view is clicked.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.ui.play.FullActivity

class VisibilityClickListener(private val activity: FullActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mViewDataBinding.videoListLayout.visibility = View.VISIBLE
    }
}
