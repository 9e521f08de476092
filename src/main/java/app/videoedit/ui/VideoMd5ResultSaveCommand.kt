/*
 * Bound action that sets the MD5 result view model's status to 2; the close command sets 1.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMd5ResultViewModel
import app.binding.command.ActionCallback

class VideoMd5ResultSaveCommand(private val viewModel: VideoMd5ResultViewModel) : ActionCallback {

    override fun call() {
        viewModel.resultStatus.value = 2
    }
}
