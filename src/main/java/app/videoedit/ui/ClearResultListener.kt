package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoClearActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoClearBinding
import app.videoedit.media.model.FilterInfo
import app.videoedit.media.listener.OnFilterInfoListener

class ClearResultListener(
    private val activity: VideoClearActivity
) : OnFilterInfoListener {

    override fun onResult(message: FilterInfo) {
        // The message must be a FilterInfo, or the cast throws. Preview setup is posted only after
        // size and duration are stored.
        val filterInfo = message as FilterInfo
        activity.videoWidth = filterInfo.width
        activity.videoHeight = filterInfo.height
        activity.duration = filterInfo.duration
        (activity.viewDataBinding as ActivityVideoClearBinding).videoContainer.post(ClearLayoutRunnable(activity))
    }
}
