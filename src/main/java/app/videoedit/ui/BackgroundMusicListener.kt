package app.videoedit.ui

import app.videoedit.ui.player.listener.PlayStateListener
import app.videoedit.ui.player.listener.ProgressListener
import com.dalnomex.tools.videoedit.BackgroundMusicActivity

class BackgroundMusicListener(private val activity: BackgroundMusicActivity) : ProgressListener, PlayStateListener {

    override fun onTimeUpdate(currentTime: Long) {
        // Progress callbacks may arrive off the main thread, so the UI update is posted to it.
        activity.runOnUiThread(BackgroundMusicProgressRunnable(activity, currentTime))
    }

    override fun onSeek(duration: Long) {
    }

    override fun onComplete() {
    }
}
