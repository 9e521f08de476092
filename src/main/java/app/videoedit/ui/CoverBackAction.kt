/*
 * Publishes 1 on the cover view model's resultLiveData, and CoverStateObserver closes the screen
 * for it.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoCoverViewModel

class CoverBackAction(private val viewModel: VideoCoverViewModel) : ActionCallback {
    override fun call() {
        viewModel.resultLiveData.value = 1
    }
}
