/*
 * Runnable that hides the fragment's hints and then shows the riddle it was built with, in that
 * order.
 */
package app.history.listeners

import com.galrora.xqmfct.bean.Riddle
import com.galrora.xqmfct.ui.home.MiyuFragment

class RiddleShowRunnable(
    private val fragment: MiyuFragment,
    private val riddle: Riddle
) : Runnable {
    override fun run() {
        fragment.hideHints()
        fragment.showRiddle(riddle)
    }
}
