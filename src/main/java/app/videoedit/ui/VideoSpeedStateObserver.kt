package app.videoedit.ui

import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.VideoSpeedActivity

class VideoSpeedStateObserver(val activity: VideoSpeedActivity) : Observer<Int?> {
	/**
	 * 1 closes the screen, 2 exports; any other value, including null, is ignored.
	 */
	override fun onChanged(integer: Int?) {
		if (integer == 1) {
			activity.finish()
		} else if (integer == 2) {
			// Cleared, so a screen recreated on rotation does not run it again untapped.
			activity.viewModel.actionLiveData.value = null
			activity.exportSpeedVideo()
		}
	}
}
