/*
 * Sets the AddMarkViewModel state to 3 on each call, leaving the response to observers.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.AddMarkViewModel
import app.binding.command.ActionCallback

class AddMarkPlayAction(
    private val viewModel: AddMarkViewModel
) : ActionCallback {
    override fun call() {
        viewModel.stateLiveData.setValue(3)
    }
}
