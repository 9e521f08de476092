/*
 * Binding action that sets the view model's progressLive to 3 whenever the binding invokes it.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.BackMusicViewModel
import app.binding.command.ActionCallback

class BackMusicSetStateThreeCallback(private val viewModel: BackMusicViewModel) : ActionCallback {
    override fun call() {
        viewModel.progressLive.value = 3
    }
}
