/*
 * Pauses the activity's music player only if it exists and is playing, then resets rxPlayer and
 * hides the controls in every case.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.BackgroundMusicActivity
import kotlin.Unit

class BackgroundMusicStopLambda(private val activity: BackgroundMusicActivity) : Function0<Unit> {

    override fun invoke() {
        activity.musicPlayer?.let {
            if (it.isPlaying()) {
                activity.pausePlayback()
            }
        }
        PlayerViewUtils.reset(activity.binding.rxPlayer)
        activity.setControlsVisible(false)
    }
}
