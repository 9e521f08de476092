package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMirrorViewModel

/**
 * Asks the mirror screen for closing the screen.
 */
class VideoMirrorResetAction(val viewModel: VideoMirrorViewModel) : ActionCallback {
	override fun call() {
		viewModel.mirrorMode.setValue(1)
	}
}
