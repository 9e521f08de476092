/*
 * Sets VideoRateViewModel.selectedRate to 4 whenever the bound action fires, so its observer runs.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoRateViewModel
import app.binding.command.ActionCallback

class RateModeCallback(private val viewModel: VideoRateViewModel) : ActionCallback {

    override fun call() {
        viewModel.selectedRate.value = 4
    }
}
