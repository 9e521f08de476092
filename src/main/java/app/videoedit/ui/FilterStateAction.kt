package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoFilterViewModel
import app.binding.command.ActionCallback

class FilterStateAction(
    private val viewModel: VideoFilterViewModel
) : ActionCallback {
    override fun call() {
        // Selecting index 1 is the whole action; observers of selectedIndex react to it.
        viewModel.selectedIndex.setValue(1)
    }
}
