/*
 * Writes 4 into VideoClearActivityViewModel.resultLiveData each time the bound action calls it.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoClearActivityViewModel

class VideoClearPlayCallback(private val viewModel: VideoClearActivityViewModel) : ActionCallback {

    override fun call() {
        // LiveData's value setter must run on the main thread.
        viewModel.resultLiveData.value = 4
    }
}
