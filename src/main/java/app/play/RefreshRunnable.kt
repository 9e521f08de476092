/*
 * Runnable that reloads the fragment's local videos; its body matches DelayedRefreshRunnable's.
 */
package app.play

import com.galrora.xqmfct.ui.play.PlayFragment

class RefreshRunnable(private val fragment: PlayFragment) : Runnable {
    override fun run() {
        fragment.loadLocalVideos()
    }
}
