/*
 * Sizes the mirror result's videoLayout to fit the player container while keeping the video's
 * aspect ratio. The fitted size is stored in the activity's scaleX and scaleY and then applied as
 * layout params.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.MirrorResultActivity

/**
 * 镜像结果布局任务
 */
class MirrorResultLayoutRunnable(private val activity: MirrorResultActivity) : Runnable {
    override fun run() {
        // Skips while the video size is still zero, which keeps the video ratio from dividing by
        // zero. A container that has not been measured yields a 0 x 0 layout.
        if (activity.videoWidth != 0f && activity.videoHeight != 0f) {
            val width = activity.viewDataBinding.playerContainer.width.toFloat()
            val height = activity.viewDataBinding.playerContainer.height.toFloat()
            val videoWidth = activity.videoWidth
            val videoHeight = activity.videoHeight
            // A container wider than the video fits by height: 1080x600 with a 1920x1080 video
            // gives 1066x600. Otherwise it fits by width: 1080x1920 gives 1080x607 after
            // truncation.
            if (width / height > videoWidth / videoHeight) {
                activity.scaleX = height * (videoWidth / videoHeight)
                activity.scaleY = height
            } else {
                activity.scaleX = width
                activity.scaleY = width * (videoHeight / videoWidth)
            }
            val params = activity.viewDataBinding.videoLayout.layoutParams
            params.width = activity.scaleX.toInt()
            params.height = activity.scaleY.toInt()
            activity.viewDataBinding.videoLayout.layoutParams = params
        }
    }
}
