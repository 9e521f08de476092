/*
 * Pauses the preview and shows view i, seeks to the given position, writes the formatted position into tvTime,
 * and then stops progress polling.
 */
package app.videoedit.ui

import android.view.View
import com.dalnomex.tools.videoedit.BackgroundMusicActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoBackMusicBinding
import app.videoedit.ui.util.TimeFormatter

class BackgroundMusicSeekRunnable(private val activity: BackgroundMusicActivity, private val position: Long) : Runnable {

    override fun run() {
        PlayerUtils.pausePlayer((activity.viewDataBinding as ActivityVideoBackMusicBinding).rxPlayer)
        (activity.viewDataBinding as ActivityVideoBackMusicBinding).i.visibility = View.VISIBLE
        PlayerUtils.seekTo((activity.viewDataBinding as ActivityVideoBackMusicBinding).rxPlayer, position)
        (activity.viewDataBinding as ActivityVideoBackMusicBinding).tvTime.text = TimeFormatter.format(position)
        // Cancelling and clearing progressTimer stops PlayProgressTask. The safe call lets this
        // run even when no timer was started.
        activity.progressTimer?.cancel()
        activity.progressTimer = null
    }
}
