package app.listener

import android.view.View
import com.galrora.xqmfct.ui.MainActivity

class BannerCloseListener(private val activity: MainActivity) : View.OnClickListener {
    /**
     * Hides the floating banner and sets the shared playing flag.
     */
    override fun onClick(v: View?) {
        activity.mViewDataBinding.playerContainer.visibility = View.GONE
        MainActivity.isPlaying = true
    }
}
