package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMirrorViewModel

/**
 * Asks the mirror screen for the export of the chosen mode.
 */
class VideoMirrorExportAction(val viewModel: VideoMirrorViewModel) : ActionCallback {
	override fun call() {
		viewModel.actionLiveData.setValue(2)
	}
}
