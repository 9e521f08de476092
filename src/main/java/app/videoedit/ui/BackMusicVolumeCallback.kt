package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.BackMusicViewModel

class BackMusicVolumeCallback(private val viewModel: BackMusicViewModel) : ActionCallback {

    override fun call() {
        // Posts state 4 to actionLiveData. Setting value directly requires the main thread.
        viewModel.actionLiveData.value = 4
    }
}
