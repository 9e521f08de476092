/*
 * Each call writes 6 to VideoRateViewModel's actionLiveData, replacing whatever value it held.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoRateViewModel
import app.binding.command.ActionCallback

class Rate1x1Command(private val viewModel: VideoRateViewModel) : ActionCallback {

    override fun call() {
        viewModel.actionLiveData.value = 6
    }
}
