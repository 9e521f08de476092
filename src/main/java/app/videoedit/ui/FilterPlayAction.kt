/*
 * Action callback that sets the filter view model's actionLiveData value to 4 each time it is
 * called.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoFilterViewModel

class FilterPlayAction(private val viewModel: VideoFilterViewModel) : ActionCallback {
    override fun call() {
        viewModel.actionLiveData.value = 4
    }
}
