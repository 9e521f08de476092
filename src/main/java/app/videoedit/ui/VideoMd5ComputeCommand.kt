/*
 * Bound action that sets the MD5 view model's progress value to 2.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMd5ViewModel
import app.binding.command.ActionCallback

class VideoMd5ComputeCommand(private val viewModel: VideoMd5ViewModel) : ActionCallback {

    override fun call() {
        viewModel.progress.value = 2
    }
}
