package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMirrorViewModel

class VideoMirrorDoneAction(val viewModel: VideoMirrorViewModel) : ActionCallback {
	override fun call() {
		// Sets mirrorMode to 6; VideoMirrorStateAction uses 3 on the same LiveData.
		viewModel.mirrorMode.setValue(6)
	}
}
