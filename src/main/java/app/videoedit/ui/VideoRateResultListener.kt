package app.videoedit.ui

import app.videoedit.media.model.VideoInfo
import app.videoedit.media.listener.OnVideoInfoListener
import com.dalnomex.tools.videoedit.VideoRateActivity

class VideoRateResultListener(private val activity: VideoRateActivity) : OnVideoInfoListener {

    override fun onResult(info: VideoInfo) {
        // This cast throws if info is null or not a VideoInfo.
        val filterInfo = info as VideoInfo
        activity.scaleWidth = filterInfo.width
        activity.scaleHeight = filterInfo.height
        // The refresh is posted, so it runs after both scale values are set.
        activity.binding.previewLayout.post(VideoRateLayoutUpdater(activity))
    }
}
