/*
 * Receives the position the timeline is scrolled to and passes it to the UI thread inside a new
 * VideoClearPlayerTask. Seek and end callbacks are accepted but do nothing.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoClearActivity
import app.videoedit.ui.player.listener.PlaybackEventListener
import app.videoedit.ui.player.listener.PlaybackProgressListener

class VideoClearProgressListener(private val activity: VideoClearActivity) : PlaybackProgressListener, PlaybackEventListener {

    override fun onProgressUpdate(duration: Long) {
        activity.runOnUiThread(VideoClearPlayerTask(activity, duration))
    }

    override fun onSeek(millisUntilFinished: Long) {
    }

    override fun onPlayEnd() {
    }
}
