/*
 * Sets VideoMd5ViewModel.clickEvent to 1 whenever the bound action fires, so its observer runs.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMd5ViewModel
import app.mvvm.base.binding.command.ActionCallback

class Md5ViewModelCallback(private val viewModel: VideoMd5ViewModel) : ActionCallback {

    override fun call() {
        viewModel.clickEvent.value = 1
    }
}
