/*
 * Binding action that sets the mirror result view model's stateLiveData to 4 whenever invoked.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.MirrorResultActivityViewModel

class MirrorResultPlayCallback(private val viewModel: MirrorResultActivityViewModel) : ActionCallback {

    override fun call() {
        viewModel.stateLiveData.value = 4
    }
}
