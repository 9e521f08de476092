/*
 * Action callback that sets the speed view model's actionLiveData value to 1 each time it is
 * called.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoSpeedViewModel

/**
 * 返回回调
 */
class SpeedBackCallback(private val viewModel: VideoSpeedViewModel) : ActionCallback {
    override fun call() {
        viewModel.actionLiveData.value = 1
    }
}
