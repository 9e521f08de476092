/*
 * Fits rxPlayer inside playerContainer at the activity's width-to-height ratio, so one axis fills
 * the container.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.RateResultActivity

/**
 * Fits the preview inside the player container at the video's aspect ratio.
 */
class RateResultLayoutUpdater(private val activity: RateResultActivity) : Runnable {
    override fun run() {
        // A zero ratio would divide by zero below.
        if (activity.widthRatio == 0f || activity.heightRatio == 0f) {
            return
        }
        val width = activity.binding.playerContainer.width.toFloat()
        val height = activity.binding.playerContainer.height.toFloat()
        val params = activity.binding.rxPlayer.layoutParams
        // Example: a 1080x1920 container with a 16:9 ratio gives 0.5625, below 1.78, so width 1080
        // and height 607.
        if (width / height > activity.widthRatio / activity.heightRatio) {
            params.width = (height * activity.widthRatio / activity.heightRatio).toInt()
            params.height = height.toInt()
        } else {
            params.width = width.toInt()
            params.height = (width * activity.heightRatio / activity.widthRatio).toInt()
        }
        activity.binding.rxPlayer.layoutParams = params
    }
}
