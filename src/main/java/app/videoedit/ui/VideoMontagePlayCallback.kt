/*
 * Binding action that sets the montage view model's actionEvent to 2 whenever invoked.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMontageViewModel

class VideoMontagePlayCallback(private val viewModel: VideoMontageViewModel) : ActionCallback {

    override fun call() {
        viewModel.actionEvent.value = 2
    }
}
