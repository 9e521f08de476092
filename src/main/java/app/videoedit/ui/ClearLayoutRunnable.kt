/*
 * Fits the clear screen's videoLayout inside the player container at the video's aspect ratio. The
 * fitted size is stored in displayWidth and displayHeight and then applied as layout params.
 */
package app.videoedit.ui

import android.util.Log
import com.dalnomex.tools.videoedit.VideoClearActivity

/**
 * 清除布局任务
 */
class ClearLayoutRunnable(private val activity: VideoClearActivity) : Runnable {
    override fun run() {
        // The zero checks keep the video ratio from dividing by zero. A container that has not
        // been measured still produces a 0 x 0 layout.
        if (activity.videoWidth != 0f && activity.videoHeight != 0f) {
            val width = activity.viewDataBinding.playerContainer.width.toFloat()
            val height = activity.viewDataBinding.playerContainer.height.toFloat()
            val videoWidth = activity.videoWidth
            val videoHeight = activity.videoHeight
            // Logs both ratios that decide which side of the container is kept.
            Log.e(
                "editlog",
                "with:" + width + " height:" + height + "  " + "viWith:" + videoWidth + " viHeight:" + videoHeight + "   " + (width / height) + "   " + (activity.videoWidth / activity.videoHeight)
            )
            // A container wider than the video keeps its height: 1080x600 with a 1920x1080 video
            // gives 1066x600. Otherwise it keeps its width: 1080x1920 gives 1080x607.
            if (width / height > videoWidth / videoHeight) {
                activity.displayWidth = height * (videoWidth / videoHeight)
                activity.displayHeight = height
            } else {
                activity.displayWidth = width
                activity.displayHeight = width * (videoHeight / videoWidth)
            }
            val params = activity.viewDataBinding.videoLayout.layoutParams
            params.width = activity.displayWidth.toInt()
            params.height = activity.displayHeight.toInt()
            activity.viewDataBinding.videoLayout.layoutParams = params
        }
    }
}
