/*
 * Callback that writes 1 into actionLiveData on every invocation.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.PhotoClearActivityViewModel

class PhotoClearRemoveCommand(private val viewModel: PhotoClearActivityViewModel) : ActionCallback {
    override fun call() {
        viewModel.actionLiveData.value = 1
    }
}
