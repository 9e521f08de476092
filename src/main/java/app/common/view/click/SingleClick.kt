package app.common.view.click

import android.os.SystemClock
import android.view.View

/**
 * Sets the listener so that a click within SINGLE_CLICK_INTERVAL ms of the last one it took is
 * ignored (a double tap does its work once).
 */
fun View.singleClick(listener: View.OnClickListener) {
    setOnClickListener(SingleClickListener(listener))
}

const val SINGLE_CLICK_INTERVAL = 500L

class SingleClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    private var lastClick = -SINGLE_CLICK_INTERVAL

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SINGLE_CLICK_INTERVAL) {
            lastClick = now
            listener.onClick(view)
        }
    }
}
