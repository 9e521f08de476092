package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMirrorViewModel

class VideoMirrorVerticalMirrorAction(val viewModel: VideoMirrorViewModel) : ActionCallback {
	override fun call() {
		// Sets actionLiveData to 6; VideoMirrorHorizontalFlipAction uses 3 on the same LiveData.
		viewModel.actionLiveData.setValue(6)
	}
}
