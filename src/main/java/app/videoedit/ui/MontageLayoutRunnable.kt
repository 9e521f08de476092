/*
 * Fits the montage screen's videoLayout inside the player container, using dragStartX and
 * dragStartY as the video's width and height. The fitted size is written to lastTouchX and
 * lastTouchY and then applied as layout params.
 */
package app.videoedit.ui

import android.util.Log
import com.dalnomex.tools.videoedit.VideoMontageActivity

/**
 * 剪辑布局任务
 */
class MontageLayoutRunnable(private val activity: VideoMontageActivity) : Runnable {
    override fun run() {
        // Both values must be nonzero, so the video ratio never divides by zero. A container that
        // has not been measured still gives a 0 x 0 layout.
        if (activity.dragStartX != 0f && activity.dragStartY != 0f) {
            val width = activity.viewDataBinding.playerContainer.width.toFloat()
            val height = activity.viewDataBinding.playerContainer.height.toFloat()
            val videoWidth = activity.dragStartX
            val videoHeight = activity.dragStartY
            Log.e(
                "editlog",
                "with:" + width + " height:" + height + "  " + "viWith:" + videoWidth + " viHeight:" + videoHeight + "   " + (width / height) + "   " + (activity.dragStartX / activity.dragStartY)
            )
            // If the container's ratio is larger, its height is kept: 1080x600 with 1920x1080
            // gives 1066x600. Otherwise its width is kept: 1080x1920 gives 1080x607.
            if (width / height > videoWidth / videoHeight) {
                activity.lastTouchX = height * (videoWidth / videoHeight)
                activity.lastTouchY = height
            } else {
                activity.lastTouchX = width
                activity.lastTouchY = width * (videoHeight / videoWidth)
            }
            val params = activity.viewDataBinding.videoLayout.layoutParams
            params.width = activity.lastTouchX.toInt()
            params.height = activity.lastTouchY.toInt()
            activity.viewDataBinding.videoLayout.layoutParams = params
        }
    }
}
