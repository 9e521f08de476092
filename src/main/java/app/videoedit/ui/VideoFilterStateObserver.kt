/*
 * Handles the view model's action values: 1 finishes the screen and 2 clears the value before
 * applying the chosen filter. Value 3 pauses playback with the play button shown, and value 4
 * resumes it with the button hidden.
 */
package app.videoedit.ui

import android.view.View
import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.VideoFilterActivity

class VideoFilterStateObserver(val activity: VideoFilterActivity) : Observer<Int?> {
	override fun onChanged(index: Int?) {
		val binding = activity.viewDataBinding
		if (index == 1) {
			activity.finish()
		} else if (index == 2) {
			// Cleared, so a screen recreated on rotation does not apply the filter again untapped.
			activity.viewModel.actionLiveData.value = null
			activity.applySelectedFilter()
		} else if (index == 3) {
			binding.playButton.visibility = View.VISIBLE
			PlayerUtils.pausePlayer(binding.rxPlayer)
		} else if (index == 4) {
			binding.playButton.visibility = View.GONE
			PlayerUtils.resumePlayer(binding.rxPlayer)
		}
	}
}
