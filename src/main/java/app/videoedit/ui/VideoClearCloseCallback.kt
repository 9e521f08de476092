/*
 * Binding action that sets the VideoClear view model's resultLiveData to 3 whenever invoked.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoClearActivityViewModel

class VideoClearCloseCallback(private val viewModel: VideoClearActivityViewModel) : ActionCallback {

    override fun call() {
        viewModel.resultLiveData.value = 3
    }
}
