package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoClearActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoClearBinding
import app.videoedit.media.model.VideoInfo
import app.videoedit.media.listener.OnVideoInfoListener

class ClearResultListener(
    private val activity: VideoClearActivity
) : OnVideoInfoListener {

    override fun onResult(message: VideoInfo) {
        // The message must be a VideoInfo, or the cast throws. Preview setup is posted only after
        // size and duration are stored.
        val filterInfo = message as VideoInfo
        activity.videoWidth = filterInfo.width
        activity.videoHeight = filterInfo.height
        activity.duration = filterInfo.duration
        (activity.viewDataBinding as ActivityVideoClearBinding).videoContainer.post(ClearLayoutRunnable(activity))
    }
}
