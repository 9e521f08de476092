package app.videoedit.ui

import com.dalnomex.tools.videoedit.AddMarkActivity
import java.util.Timer

class AddMarkTimerStarter(
    private val activity: AddMarkActivity
) : () -> Unit {
    override fun invoke() {
        activity.progressTimer = Timer()
        // Runs ProgressTask at once, then every 100 ms on the timer's own thread.
        activity.progressTimer?.schedule(AddMarkActivity.ProgressTask(activity), 0L, 100L)
    }
}
