package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.BackMusicViewModel

class BackMusicStartCallback(private val viewModel: BackMusicViewModel) : ActionCallback {

    override fun call() {
        // Posts state 2 to progressLive. Setting value directly requires the main thread.
        viewModel.progressLive.value = 2
    }
}
