package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMirrorViewModel

class VideoMirrorStateAction(val viewModel: VideoMirrorViewModel) : ActionCallback {
	override fun call() {
		// Sets mirrorMode to 3 synchronously; LiveData requires the main thread here.
		viewModel.mirrorMode.setValue(3)
	}
}
