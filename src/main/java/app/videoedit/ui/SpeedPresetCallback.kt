/*
 * Action callback that sets the speed view model's selectedSpeed value to 1 each time it is
 * called.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoSpeedViewModel

/**
 * 速度预设回调
 */
class SpeedPresetCallback(private val viewModel: VideoSpeedViewModel) : ActionCallback {
    override fun call() {
        viewModel.selectedSpeed.value = 1
    }
}
