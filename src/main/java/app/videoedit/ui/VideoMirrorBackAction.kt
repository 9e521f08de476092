package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMirrorViewModel

/**
 * Asks the mirror screen for closing the screen.
 */
class VideoMirrorBackAction(val viewModel: VideoMirrorViewModel) : ActionCallback {
	override fun call() {
		viewModel.actionLiveData.setValue(1)
	}
}
