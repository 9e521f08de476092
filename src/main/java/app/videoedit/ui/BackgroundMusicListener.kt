/*
 * Forwards player progress to BackgroundMusicActivity: each progress time is posted to the UI
 * thread as a BackgroundMusicSeekRunnable, while seek and end events are ignored.
 */
package app.videoedit.ui

import app.videoedit.ui.player.listener.PlaybackEventListener
import app.videoedit.ui.player.listener.PlaybackProgressListener
import com.dalnomex.tools.videoedit.BackgroundMusicActivity

class BackgroundMusicListener(private val activity: BackgroundMusicActivity) : PlaybackProgressListener, PlaybackEventListener {

    override fun onProgressUpdate(currentTime: Long) {
        activity.runOnUiThread(BackgroundMusicSeekRunnable(activity, currentTime))
    }

    override fun onSeek(duration: Long) {
    }

    override fun onPlayEnd() {
    }
}
