package app.videoedit.ui

import app.videoedit.widget.select.entity.FilterInfo
import app.videoedit.widget.select.listener.OnFilterInfoListener
import com.dalnomex.tools.videoedit.VideoRateActivity

class VideoRateResultListener(private val activity: VideoRateActivity) : OnFilterInfoListener {

    override fun onFilterInfo(info: Any?) {
        // This cast throws if info is null or not a FilterInfo.
        val filterInfo = info as FilterInfo
        activity.scaleWidth = filterInfo.width
        activity.scaleHeight = filterInfo.height
        // The refresh is posted, so it runs after both scale values are set.
        activity.binding.previewLayout.post(VideoRateRefreshRunnable(activity))
    }
}
