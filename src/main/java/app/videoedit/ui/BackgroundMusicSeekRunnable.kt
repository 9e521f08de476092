/*
 * Shows player l and view i, seeks l to the given position, writes the formatted position into m,
 * and then stops progress polling.
 */
package app.videoedit.ui

import android.view.View
import com.dalnomex.tools.videoedit.BackgroundMusicActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoBackMusicBinding
import app.videoedit.ui.util.TimeFormatter

class BackgroundMusicSeekRunnable(private val activity: BackgroundMusicActivity, private val position: Long) : Runnable {

    override fun run() {
        (activity.viewDataBinding as ActivityVideoBackMusicBinding).l.show()
        (activity.viewDataBinding as ActivityVideoBackMusicBinding).i.visibility = View.VISIBLE
        (activity.viewDataBinding as ActivityVideoBackMusicBinding).l.seekTo(position)
        (activity.viewDataBinding as ActivityVideoBackMusicBinding).m.text = TimeFormatter.format(position)
        // Cancelling and clearing progressTimer stops PlayProgressTask. The safe call lets this
        // run even when no timer was started.
        activity.progressTimer?.cancel()
        activity.progressTimer = null
    }
}
