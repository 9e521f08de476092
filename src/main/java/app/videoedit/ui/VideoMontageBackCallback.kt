/*
 * Binding action that sets the montage view model's actionEvent to 1 whenever invoked.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMontageViewModel

class VideoMontageBackCallback(private val viewModel: VideoMontageViewModel) : ActionCallback {

    override fun call() {
        viewModel.actionEvent.value = 1
    }
}
