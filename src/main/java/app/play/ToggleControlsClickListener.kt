/*
 * Shows or hides the full-screen player's controller panel and top bar together on each tap. If
 * the controller is visible, both become GONE; otherwise both become VISIBLE. Only the
 * controller's visibility is checked, so the top bar follows it.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.databinding.ActivityFullBinding
import com.galrora.xqmfct.ui.play.FullActivity

class ToggleControlsClickListener(private val activity: FullActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if ((activity.mViewDataBinding as ActivityFullBinding).clController.visibility == View.VISIBLE) {
            (activity.mViewDataBinding as ActivityFullBinding).clController.visibility = View.GONE
            (activity.mViewDataBinding as ActivityFullBinding).topBar.visibility = View.GONE
        } else {
            (activity.mViewDataBinding as ActivityFullBinding).clController.visibility = View.VISIBLE
            (activity.mViewDataBinding as ActivityFullBinding).topBar.visibility = View.VISIBLE
        }
    }
}
