/*
 * Hides the controls, then stores a new Timer in the activity's progressTimer that runs
 * PlayProgressTask at once and every 100 milliseconds.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.BackgroundMusicActivity
import java.util.Timer
import kotlin.Unit

class BackgroundMusicTimerLambda(private val activity: BackgroundMusicActivity) : Function0<Unit> {

    override fun invoke() {
        activity.setControlsVisible(false)
        val controller = activity.audioPlayerHelper
        activity.progressTimer = Timer()
        activity.progressTimer?.schedule(BackgroundMusicActivity.PlayProgressTask(activity), 0L, 100L)
    }
}
