package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMirrorViewModel

class VideoMirrorHorizontalFlipAction(val viewModel: VideoMirrorViewModel) : ActionCallback {
	override fun call() {
		// Sets actionLiveData to 3 synchronously; LiveData requires the main thread here.
		viewModel.actionLiveData.setValue(3)
	}
}
