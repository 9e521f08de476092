/*
 * Gives the activity a new Timer that runs PlayProgressTask at once and then every 100 ms.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.AddMarkActivity
import java.util.Timer

class AddMarkTimerStarter(
    private val activity: AddMarkActivity
) : () -> Unit {
    override fun invoke() {
        activity.timer = Timer()
        activity.timer?.schedule(AddMarkActivity.PlayProgressTask(activity), 0L, 100L)
    }
}
