/*
 * Receives the clip's info for the montage screen and stores width, height and duration on the
 * activity. It then posts MontageLayoutRunnable and shows the formatted duration.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMontageActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoMontageBinding
import app.videoedit.media.model.VideoInfo
import app.videoedit.media.listener.OnVideoInfoListener
import app.videoedit.ui.util.TimeFormatter

class MontageResultListener(
    private val activity: VideoMontageActivity
) : OnVideoInfoListener {

    override fun onResult(message: VideoInfo) {
        val filterInfo = message as VideoInfo
        // These values are stored before the post, so they are already set when
        // MontageLayoutRunnable runs on the frame container's queue.
        activity.dragStartX = filterInfo.width
        activity.dragStartY = filterInfo.height
        activity.totalDurationMs = filterInfo.duration
        (activity.viewDataBinding as ActivityVideoMontageBinding).apply {
            frameContainer.post(MontageLayoutRunnable(activity))
            durationText.text = TimeFormatter.formatDuration(activity.totalDurationMs)
        }
    }
}
