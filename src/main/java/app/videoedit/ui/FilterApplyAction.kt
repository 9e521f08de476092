package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoFilterViewModel
import app.binding.command.ActionCallback

class FilterApplyAction(
    private val viewModel: VideoFilterViewModel
) : ActionCallback {
    override fun call() {
        // Selects index 2 on selectedIndex each time the action runs.
        viewModel.selectedIndex.setValue(2)
    }
}
