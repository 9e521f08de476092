/*
 * Callback that writes 1 into progressLiveData on every invocation.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.PhotoClearActivityViewModel

class PhotoClearResetCall(private val viewModel: PhotoClearActivityViewModel) : ActionCallback {
    override fun call() {
        viewModel.progressLiveData.value = 1
    }
}
