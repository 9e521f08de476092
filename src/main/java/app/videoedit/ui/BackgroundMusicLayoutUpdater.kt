/*
 * Fits the video layout inside the player container while keeping the video's aspect ratio, saving
 * the fitted size as the activity's target width and height and applying it as layout params.
 */
package app.videoedit.ui

import android.util.Log
import com.dalnomex.tools.videoedit.BackgroundMusicActivity

class BackgroundMusicLayoutUpdater(private val activity: BackgroundMusicActivity) : Runnable {
    override fun run() {
        // Waits until both video dimensions are known, since a zero would make the video aspect
        // infinite or NaN.
        if (activity.videoWidth == 0f || activity.videoHeight == 0f) {
            return
        }
        val viewWidth = activity.binding.playerContainer.width.toFloat()
        val viewHeight = activity.binding.playerContainer.height.toFloat()
        val videoWidth = activity.videoWidth
        val videoHeight = activity.videoHeight

        // An unmeasured 0x0 container gives a NaN aspect; NaN fails the comparison, so the else
        // branch sets a 0x0 size.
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
            // Example: a 2000x1000 container (aspect 2.0) with 1920x1080 video (1.778) lands here:
            // width 1.778×1000≈1778, height 1000.
            activity.targetHeight = viewHeight
        } else {
            // 视图太高，视图为准
            activity.targetWidth = viewWidth
            // Example: a 1080x1920 container (0.5625) with 1920x1080 video: width 1080, height
            // 1080/1920×1080=607.5.
            activity.targetHeight = activity.videoHeight / activity.videoWidth * viewWidth
        }
        val layoutParams = activity.binding.videoLayout.layoutParams
        // toInt truncates, so 607.5 becomes 607.
        layoutParams.width = activity.targetWidth.toInt()
        layoutParams.height = activity.targetHeight.toInt()
        // Assigning the params back requests a new layout; changing the object alone does not.
        activity.binding.videoLayout.layoutParams = layoutParams
    }
}
