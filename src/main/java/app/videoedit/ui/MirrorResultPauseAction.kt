/*
 * Sets the MirrorResultActivityViewModel state to 3 on each call; observers of stateLiveData carry
 * out the response.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.MirrorResultActivityViewModel
import app.binding.command.ActionCallback

class MirrorResultPauseAction(
    private val viewModel: MirrorResultActivityViewModel
) : ActionCallback {
    override fun call() {
        viewModel.stateLiveData.setValue(3)
    }
}
