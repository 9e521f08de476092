package app.listener

import com.galrora.xqmfct.databinding.ActivityMainBinding
import com.galrora.xqmfct.ui.MainActivity

/**
 * Attaches the DragTouchListener to floatView when run, not when constructed.
 */
class TouchListenerRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        (activity.binding as ActivityMainBinding).floatView.setOnTouchListener(DragTouchListener(activity))
    }
}
