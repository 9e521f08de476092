/*
 * Action callback that sets the speed view model's actionLiveData value to 2 each time it is
 * called.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoSpeedViewModel

/**
 * 导出回调
 */
class SpeedExportCallback(private val viewModel: VideoSpeedViewModel) : ActionCallback {
    override fun call() {
        viewModel.actionLiveData.value = 2
    }
}
