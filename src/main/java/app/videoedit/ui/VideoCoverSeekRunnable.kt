/*
 * Shows view i of the cover screen and seeks it to zero. It touches views, so it has to run on the
 * UI thread.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoCoverActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoCoverBinding

class VideoCoverSeekRunnable(private val activity: VideoCoverActivity) : Runnable {

    override fun run() {
        (activity.viewDataBinding as ActivityVideoCoverBinding).i.show()
        (activity.viewDataBinding as ActivityVideoCoverBinding).i.seekTo(0)
    }
}
