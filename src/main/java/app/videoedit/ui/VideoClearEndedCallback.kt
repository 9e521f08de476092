package app.videoedit.ui

import android.view.View
import com.dalnomex.tools.videoedit.VideoClearActivity

/**
 * When the preview plays to its end, the progress ticks stop and the play button shows.
 */
class VideoClearEndedCallback(private val activity: VideoClearActivity) : () -> Unit {
    override fun invoke() {
        activity.progressTimer?.cancel()
        activity.progressTimer = null
        activity.binding.playButton.visibility = View.VISIBLE
    }
}
