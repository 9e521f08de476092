/*
 * Sets VideoRateViewModel.actionLiveData to 4 whenever the bound action fires, so its observer runs.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoRateViewModel
import app.binding.command.ActionCallback

class Rate9x16Command(private val viewModel: VideoRateViewModel) : ActionCallback {

    override fun call() {
        viewModel.actionLiveData.value = 4
    }
}
