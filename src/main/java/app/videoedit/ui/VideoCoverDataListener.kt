/*
 * Takes the probed VideoInfo, copies width, height and duration onto VideoCoverActivity, posts a
 * VideoCoverLayoutUpdater onto view d, then clears the stored cover paths and extracts the frame
 * at time zero.
 */
package app.videoedit.ui

import app.videoedit.ui.util.TimeFormatter
import com.dalnomex.tools.videoedit.VideoCoverActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoCoverBinding
import app.videoedit.media.model.VideoInfo
import app.videoedit.media.listener.OnVideoInfoListener

/**
 * 描述: 截取封面信息回调
 */
class VideoCoverDataListener(private val activity: VideoCoverActivity) : OnVideoInfoListener {

    override fun onResult(`object`: VideoInfo) {
        val info = `object` as VideoInfo
        activity.videoWidth = info.width
        activity.videoHeight = info.height
        activity.lastTime = info.duration
        val diff = if (activity.lastTime > 0) activity.lastTime / 10 else 0L
        (activity.viewDataBinding as ActivityVideoCoverBinding).playerContainer.post(VideoCoverLayoutUpdater(activity))
        val timestamp = TimeFormatter.format(0L)
        // Old paths are cleared before extraction so paths from an earlier probe do not stay next
        // to the new frame.
        activity.coverPaths.clear()
        activity.extract(timestamp, false)
    }
}
