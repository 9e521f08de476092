/*
 * Binding action that, when invoked, writes the value 6 into the view model's actionLiveData.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.BackMusicViewModel
import app.binding.command.ActionCallback

class BackMusicAacCallback(private val viewModel: BackMusicViewModel) : ActionCallback {
    override fun call() {
        viewModel.actionLiveData.value = 6
    }
}
