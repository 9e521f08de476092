/*
 * Click handler that flips the fragment's hintText between VISIBLE and GONE.
 */
package app.history.listeners

import android.view.View
import com.galrora.xqmfct.ui.home.MiyuFragment

class ToggleSecondaryVisibilityListener(private val fragment: MiyuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Anything not VISIBLE, including INVISIBLE, counts as hidden and becomes VISIBLE.
        if (fragment.mViewDataBinding.hintText.visibility == View.VISIBLE) {
            fragment.mViewDataBinding.hintText.visibility = View.GONE
        } else {
            fragment.mViewDataBinding.hintText.visibility = View.VISIBLE
        }
    }
}
