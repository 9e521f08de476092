/*
 * Runnable that reloads the fragment's local videos; FolderCreateListener posts it with a delay.
 */
package app.play

import com.galrora.xqmfct.ui.play.PlayFragment

class DelayedRefreshRunnable(private val fragment: PlayFragment) : Runnable {
    override fun run() {
        fragment.loadLocalVideos()
    }
}
