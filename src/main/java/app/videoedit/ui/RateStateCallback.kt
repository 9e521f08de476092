/*
 * Sets VideoRateViewModel.selectedRate to 7 whenever the bound action fires, so its observer runs.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoRateViewModel
import app.binding.command.ActionCallback

class RateStateCallback(private val viewModel: VideoRateViewModel) : ActionCallback {

    override fun call() {
        viewModel.selectedRate.value = 7
    }
}
