/*
 * Sets the AddMarkViewModel state to 1 on each call, leaving the response to observers.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.AddMarkViewModel
import app.binding.command.ActionCallback

class AddMarkBackAction(
    private val viewModel: AddMarkViewModel
) : ActionCallback {
    override fun call() {
        viewModel.stateLiveData.setValue(1)
    }
}
