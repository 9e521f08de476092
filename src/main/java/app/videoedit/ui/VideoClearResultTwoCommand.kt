/*
 * Bound action that writes 2 into the clear-result view model's result holder; the save command
 * writes 1.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoClearResultActivityViewModel
import app.binding.command.ActionCallback

class VideoClearResultTwoCommand(private val viewModel: VideoClearResultActivityViewModel) : ActionCallback {

    override fun call() {
        viewModel.resultLiveData.value = 2
    }
}
