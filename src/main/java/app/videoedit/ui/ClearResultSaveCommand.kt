/*
 * Bound action that writes 1 into the clear-result view model's result holder; the two command
 * writes 2.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoClearResultActivityViewModel
import app.binding.command.ActionCallback

class ClearResultSaveCommand(private val viewModel: VideoClearResultActivityViewModel) : ActionCallback {

    override fun call() {
        viewModel.resultLiveData.value = 1
    }
}
