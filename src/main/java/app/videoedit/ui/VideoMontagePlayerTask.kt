/*
 * Runnable that pauses rxPlayer, shows the play button and seeks to the given duration. It then
 * cancels the activity's progressTimer and sets it to null.
 */
package app.videoedit.ui

import android.view.View
import com.dalnomex.tools.videoedit.VideoMontageActivity

class VideoMontagePlayerTask(private val activity: VideoMontageActivity, private val duration: Long) : Runnable {

    override fun run() {
        PlayerViewUtils.pausePlayer(activity.binding.rxPlayer)
        activity.binding.playButton.setVisibility(View.VISIBLE)
        PlayerViewUtils.seekTo(activity.binding.rxPlayer, duration)
        activity.progressTimer?.cancel()
        activity.progressTimer = null
    }
}
