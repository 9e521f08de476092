/*
 * Action callback that sets the speed view model's selectedSpeed value to 2 each time it is
 * called.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoSpeedViewModel

/**
 * 速度选择回调
 */
class SpeedSelectCallback(private val viewModel: VideoSpeedViewModel) : ActionCallback {
    override fun call() {
        viewModel.selectedSpeed.value = 2
    }
}
