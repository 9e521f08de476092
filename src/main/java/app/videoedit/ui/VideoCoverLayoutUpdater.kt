/*
 * Fits the cover screen's video layout inside the player container at the video's aspect ratio,
 * storing the target size on the activity and applying it as layout params.
 */
package app.videoedit.ui

import android.util.Log
import com.dalnomex.tools.videoedit.VideoCoverActivity

class VideoCoverLayoutUpdater(private val activity: VideoCoverActivity) : Runnable {
    override fun run() {
        // Returns until metadata has filled both video dimensions, which avoids dividing by zero
        // in the aspect.
        if (activity.videoWidth == 0f || activity.videoHeight == 0f) {
            return
        }
        val viewWidth = activity.binding.playerContainer.width.toFloat()
        val viewHeight = activity.binding.playerContainer.height.toFloat()
        val videoWidth = activity.videoWidth
        val videoHeight = activity.videoHeight

        // A 0x0 container yields NaN here, which fails the comparison and drives the else branch
        // to a 0x0 size.
        val viewAspect = viewWidth / viewHeight
        val videoAspect = activity.videoWidth / activity.videoHeight;
        Log.e(
            "dev_user",
            "with:" + viewWidth + " height:" + viewHeight + "  viWith:" + videoWidth.toString() + " viHeight:" + videoHeight.toString() + "   " + viewAspect.toString() + "   " + videoAspect.toString()
        )
        // 计算视频的实际大小
        if (viewAspect > videoAspect) {
            // 视图太宽，视频为准
            activity.targetWidth = videoAspect * viewHeight
            // Example: a 1200x600 container (2.0) with 1280x720 video (1.778): width
            // 1.778×600≈1067, height 600.
            activity.targetHeight = viewHeight
        } else {
            // 视图太高，视图为准
            activity.targetWidth = viewWidth
            // Example: a 720x1280 container (0.5625) with 1280x720 video: width 720, height
            // 720/1280×720=405.
            activity.targetHeight = activity.videoHeight / activity.videoWidth * viewWidth
        }
        val layoutParams = activity.binding.videoLayout.layoutParams
        layoutParams.width = activity.targetWidth.toInt()
        layoutParams.height = activity.targetHeight.toInt()
        // Assigning the params back requests a new layout pass.
        activity.binding.videoLayout.layoutParams = layoutParams
    }
}
