/*
 * Pauses the cover screen's preview at its start. It touches views, so it has to run on the
 * UI thread.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoCoverActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoCoverBinding

class VideoCoverSeekRunnable(private val activity: VideoCoverActivity) : Runnable {

    override fun run() {
        PlayerUtils.pausePlayer((activity.viewDataBinding as ActivityVideoCoverBinding).rxPlayer)
        PlayerUtils.seekTo((activity.viewDataBinding as ActivityVideoCoverBinding).rxPlayer, 0)
    }
}
