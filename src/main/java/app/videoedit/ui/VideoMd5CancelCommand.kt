/*
 * Sets VideoMd5ViewModel.progress to 1 whenever the bound action fires, so its observer runs.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMd5ViewModel
import app.binding.command.ActionCallback

class VideoMd5CancelCommand(private val viewModel: VideoMd5ViewModel) : ActionCallback {

    override fun call() {
        viewModel.progress.value = 1
    }
}
