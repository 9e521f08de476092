/*
 * Binding action that, when invoked, writes the value 6 into the view model's progressLive.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.BackMusicViewModel
import app.binding.command.ActionCallback

class BackMusicSetStateSixCallback(private val viewModel: BackMusicViewModel) : ActionCallback {
    override fun call() {
        viewModel.progressLive.value = 6
    }
}
