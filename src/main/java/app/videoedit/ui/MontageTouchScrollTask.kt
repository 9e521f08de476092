/*
 * Reacts to a touch on the montage frame strip: if a range is selected, it selects the video under
 * the finger, and in every case it scrolls the strip.
 */
package app.videoedit.ui

import android.view.MotionEvent
import com.dalnomex.tools.videoedit.VideoMontageActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoMontageBinding

class MontageTouchScrollTask(
    private val activity: VideoMontageActivity,
    private val event: MotionEvent
) : Runnable {

    override fun run() {
        (activity.viewDataBinding as ActivityVideoMontageBinding).let { binding ->
            if (activity.selectedRange != null) {
                activity.selectRange(binding.rvFrame.findVideoAt(event.x))
            }
            // The offset is the touch x less the left padding: x 300 with padding 40 scrolls 260
            // pixels.
            val rawOffset = (event.x - binding.rvFrame.paddingLeft).toInt()
            binding.rvFrame.smoothScrollBy(rawOffset, 0)
        }
    }
}
