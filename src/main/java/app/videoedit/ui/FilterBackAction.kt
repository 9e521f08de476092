package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoFilterViewModel
import app.binding.command.ActionCallback

class FilterBackAction(
    private val viewModel: VideoFilterViewModel
) : ActionCallback {
    override fun call() {
        // Posting action 1 (close) is the whole action; observers of actionLiveData react to it.
        viewModel.actionLiveData.setValue(1)
    }
}
