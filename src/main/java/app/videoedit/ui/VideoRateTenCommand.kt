package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoRateViewModel
import app.binding.command.ActionCallback

class VideoRateTenCommand(private val viewModel: VideoRateViewModel) : ActionCallback {

    override fun call() {
        viewModel.selectedRate.value = 10
    }
}
