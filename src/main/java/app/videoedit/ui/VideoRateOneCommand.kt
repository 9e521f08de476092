package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoRateViewModel
import app.binding.command.ActionCallback

class VideoRateOneCommand(private val viewModel: VideoRateViewModel) : ActionCallback {

    override fun call() {
        // Each call selects rate 1, whatever rate was selected before.
        viewModel.selectedRate.value = 1
    }
}
