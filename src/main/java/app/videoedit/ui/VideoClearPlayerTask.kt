package app.videoedit.ui

import android.view.View
import app.videoedit.ui.util.TimeFormatter
import com.dalnomex.tools.videoedit.VideoClearActivity

class VideoClearPlayerTask(private val activity: VideoClearActivity, private val durationUs: Long) : Runnable {

    /**
     * Pauses the player at the position and shows it. The progress timer is cancelled and
     * cleared so progress updates stop.
     */
    override fun run() {
        PlayerViewUtils.pausePlayer(activity.binding.rxPlayer)
        activity.binding.playButton.setVisibility(View.VISIBLE)
        PlayerViewUtils.seekTo(activity.binding.rxPlayer, durationUs)
        activity.binding.timeText.setText(TimeFormatter.format(durationUs))
        activity.progressTimer?.cancel()
        activity.progressTimer = null
    }
}
