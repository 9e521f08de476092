/*
 * Maps mirror screen event codes to actions. Code 1 closes the screen, 2 builds the ffmpeg
 * command, and 3 to 6 select mirror modes.
 */
package app.videoedit.ui

import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.VideoMirrorActivity

class VideoMirrorStateObserver(private val activity: VideoMirrorActivity) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        when (value) {
            1 -> {
                activity.finish()
            }
            2 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.actionLiveData.value = null
                activity.buildFfmpegCommand()
            }
            // Codes and modes are not in the same order: 3 gives mode 0, 4 gives mode 1, 5 gives
            // mode 2 and 6 gives mode 3.
            4 -> {
                activity.setMirrorMode(1)
            }
            3 -> {
                activity.setMirrorMode(0)
            }
            5 -> {
                activity.setMirrorMode(2)
            }
            6 -> {
                activity.setMirrorMode(3)
            }
        }
    }
}
