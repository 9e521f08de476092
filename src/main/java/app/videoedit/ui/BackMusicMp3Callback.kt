package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.BackMusicViewModel

class BackMusicMp3Callback(private val viewModel: BackMusicViewModel) : ActionCallback {

    override fun call() {
        // Posts state 7 to actionLiveData. Setting value directly requires the main thread.
        viewModel.actionLiveData.value = 7
    }
}
