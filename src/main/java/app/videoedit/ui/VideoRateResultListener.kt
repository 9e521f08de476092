package app.videoedit.ui

import app.videoedit.media.model.FilterInfo
import app.videoedit.media.listener.OnFilterInfoListener
import com.dalnomex.tools.videoedit.VideoRateActivity

class VideoRateResultListener(private val activity: VideoRateActivity) : OnFilterInfoListener {

    override fun onResult(info: FilterInfo) {
        // This cast throws if info is null or not a FilterInfo.
        val filterInfo = info as FilterInfo
        activity.scaleWidth = filterInfo.width
        activity.scaleHeight = filterInfo.height
        // The refresh is posted, so it runs after both scale values are set.
        activity.binding.previewLayout.post(VideoRateLayoutUpdater(activity))
    }
}
