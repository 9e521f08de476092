/*
 * Click handler that flips the fragment's midiText between VISIBLE and GONE.
 */
package app.history.listeners

import android.view.View
import com.galrora.xqmfct.ui.home.MiyuFragment

class ToggleVisibilityListener(private val fragment: MiyuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Anything not VISIBLE, including INVISIBLE, counts as hidden and becomes VISIBLE.
        if (fragment.mViewDataBinding.midiText.visibility == View.VISIBLE) {
            fragment.mViewDataBinding.midiText.visibility = View.GONE
        } else {
            fragment.mViewDataBinding.midiText.visibility = View.VISIBLE
        }
    }
}
