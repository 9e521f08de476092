package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoFilterViewModel
import app.binding.command.ActionCallback

class FilterApplyAction(
    private val viewModel: VideoFilterViewModel
) : ActionCallback {
    override fun call() {
        // Posts action 2 (apply the filter) each time the action runs.
        viewModel.actionLiveData.setValue(2)
    }
}
