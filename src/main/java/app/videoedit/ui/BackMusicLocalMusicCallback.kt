/*
 * Binding action that stores 5 in the view model's actionLiveData each time it is called.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.BackMusicViewModel
import app.binding.command.ActionCallback

class BackMusicLocalMusicCallback(private val viewModel: BackMusicViewModel) : ActionCallback {
    override fun call() {
        viewModel.actionLiveData.value = 5
    }
}
