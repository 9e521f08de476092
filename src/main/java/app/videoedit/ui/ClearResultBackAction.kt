/*
 * Callback that sets resultLiveData to 3 every time it is invoked.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoClearResultActivityViewModel

class ClearResultBackAction(private val viewModel: VideoClearResultActivityViewModel) : ActionCallback {
    override fun call() {
        viewModel.resultLiveData.value = 3
    }
}
