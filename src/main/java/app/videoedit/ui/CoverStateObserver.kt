package app.videoedit.ui

import androidx.lifecycle.Observer
import app.videoedit.ui.util.TimeFormatter
import com.dalnomex.tools.videoedit.VideoCoverActivity

/**
 * 1 closes the cover screen. 2 puts the cover before the video: the picked photo, or else the
 * frame chosen on the strip, grabbed first.
 */
class CoverStateObserver(private val activity: VideoCoverActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        when (value) {
            1 -> activity.finish()
            2 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.resultLiveData.value = null
                if (activity.imagePath.isNullOrEmpty()) {
                    activity.extract(TimeFormatter.format(activity.coverTime.toLong()), true)
                } else {
                    activity.composeVideo(false)
                }
            }
        }
    }
}
