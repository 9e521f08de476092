/*
 * Callback that writes 9 into actionLiveData each time it is invoked, replacing whatever rate it
 * held.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoRateViewModel

class RatePlayCommand(private val viewModel: VideoRateViewModel) : ActionCallback {
    override fun call() {
        viewModel.actionLiveData.value = 9
    }
}
