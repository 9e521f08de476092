package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoClearActivity
import app.videoedit.ui.util.TimeFormatter

/**
 * Each tick of the playing preview moves the timeline and the time text to the player's position.
 */
class VideoClearProgressRunnable(private val activity: VideoClearActivity) : Runnable {
    override fun run() {
        val position = activity.playerHelper?.position ?: 0L
        activity.binding.timeLineView.setProgress(position)
        activity.binding.timeText.text = TimeFormatter.format(position)
    }
}
