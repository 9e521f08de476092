/*
 * Drags the control bar up and down inside the player container, keeping the grabbed point under
 * the finger and the whole bar inside.
 */
package app.listener

import android.view.MotionEvent
import android.view.View
import com.galrora.xqmfct.ui.MainActivity

class DragTouchListener(private val activity: MainActivity) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        var result = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.dragProgress = event.rawY - activity.mViewDataBinding.rlControlContent.y
                result = true
            }

            MotionEvent.ACTION_MOVE -> {
                val y = event.rawY - activity.dragProgress
                // The clamp keeps the bar inside: with a 1000 px container and a 200 px bar, y
                // stays within 0..800.
                val adjustY =
                    y.coerceIn(0f, (activity.mViewDataBinding.playerContainer.height - activity.mViewDataBinding.rlControlContent.height).toFloat())

                activity.mViewDataBinding.rlControlContent.y = adjustY
                result = true
            }
        }
        // Only down and move are consumed; other actions return false.
        return result

    }
}
