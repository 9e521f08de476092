/*
 * Publishes 2 on resultLiveData, and CoverStateObserver then puts the chosen cover before the
 * video.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoCoverViewModel

class CoverSaveAction(private val viewModel: VideoCoverViewModel) : ActionCallback {
    override fun call() {
        viewModel.resultLiveData.value = 2
    }
}
