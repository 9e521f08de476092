/*
 * Callback that writes 9 into selectedRate each time it is invoked, replacing whatever rate it
 * held.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoRateViewModel

class VideoRateResetCall(private val viewModel: VideoRateViewModel) : ActionCallback {
    override fun call() {
        viewModel.selectedRate.value = 9
    }
}
