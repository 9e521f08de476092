/*
 * Stores the probed video's integer width and height on the activity as its ratio fields, then
 * posts a layout update to the player container.
 */
package app.videoedit.ui

import app.videoedit.media.listener.OnVideoInfoListener
import app.videoedit.media.model.VideoInfo
import com.dalnomex.tools.videoedit.RateResultActivity

class RateResultInfoCallback(private val activity: RateResultActivity) :
    OnVideoInfoListener {
    override fun onResult(info: VideoInfo) {
        info as VideoInfo
        activity.widthRatio = info.width
        activity.heightRatio = info.height
        activity.binding.playerContainer.post(
            RateResultLayoutUpdater(
                activity
            )
        )
    }

}
