/*
 * Binding action that sets the view model's actionLiveData to 3 whenever the binding invokes it.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.BackMusicViewModel
import app.binding.command.ActionCallback

class BackMusicPlayCallback(private val viewModel: BackMusicViewModel) : ActionCallback {
    override fun call() {
        viewModel.actionLiveData.value = 3
    }
}
