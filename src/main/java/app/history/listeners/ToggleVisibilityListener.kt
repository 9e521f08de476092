package app.history.listeners

import android.view.View
import com.galrora.xqmfct.ui.home.MiyuFragment

class ToggleVisibilityListener(private val fragment: MiyuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        if (fragment.mViewDataBinding.panel.visibility == View.VISIBLE) {
            fragment.mViewDataBinding.panel.visibility = View.GONE
        } else {
            fragment.mViewDataBinding.panel.visibility = View.VISIBLE
        }
    }
}
