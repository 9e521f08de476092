/*
 * Bound action that sets the rate view model's action value to 5.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoRateViewModel
import app.binding.command.ActionCallback

class Rate16x9Command(private val viewModel: VideoRateViewModel) : ActionCallback {

    override fun call() {
        viewModel.actionLiveData.value = 5
    }
}
