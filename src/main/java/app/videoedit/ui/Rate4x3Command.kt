/*
 * Sets VideoRateViewModel.actionLiveData to 7 whenever the bound action fires, so its observer runs.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoRateViewModel
import app.binding.command.ActionCallback

class Rate4x3Command(private val viewModel: VideoRateViewModel) : ActionCallback {

    override fun call() {
        viewModel.actionLiveData.value = 7
    }
}
