package app.videoedit.ui

import android.view.View
import com.dalnomex.tools.videoedit.VideoClearActivity
import java.util.Timer

/**
 * Once the preview is ready it plays: the play button hides and the progress ticks start.
 */
class VideoClearReadyCallback(private val activity: VideoClearActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.playButton.visibility = View.GONE
        if (activity.progressTimer == null) {
            activity.progressTimer = Timer().also { it.schedule(VideoClearActivity.ProgressTask(activity), 0, 100) }
        }
    }
}
