package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMirrorViewModel

/**
 * Asks the mirror screen for the vertical flip (mode 1).
 */
class VideoMirrorVerticalFlipAction(val viewModel: VideoMirrorViewModel) : ActionCallback {
	override fun call() {
		viewModel.actionLiveData.setValue(4)
	}
}
