/*
 * Click handler that hides the FullActivity's video list panel with GONE, which also frees its
 * layout space.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.databinding.ActivityFullBinding
import com.galrora.xqmfct.ui.play.FullActivity

class FullActivityHideClickListener(private val activity: FullActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        (activity.mViewDataBinding as ActivityFullBinding).videoListLayout.visibility = View.GONE
    }
}
