package app.listener

import com.galrora.xqmfct.databinding.ActivityMainBinding
import com.galrora.xqmfct.ui.MainActivity

/**
 * Attaches the DragTouchListener to the mini player bar when run, not when constructed.
 */
class TouchListenerRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.mViewDataBinding.rlControlContent.setOnTouchListener(DragTouchListener(activity))
    }
}
