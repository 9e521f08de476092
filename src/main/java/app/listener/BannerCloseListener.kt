package app.listener

import android.view.View
import com.galrora.xqmfct.ui.MainActivity

class BannerCloseListener(private val activity: MainActivity) : View.OnClickListener {
    /**
     * Hides the floating banner and marks it closed, so progress broadcasts do not bring the bar
     * back until a new song is shown.
     */
    override fun onClick(v: View?) {
        activity.mViewDataBinding.playerContainer.visibility = View.GONE
        MainActivity.isBannerClosed = true
    }
}
