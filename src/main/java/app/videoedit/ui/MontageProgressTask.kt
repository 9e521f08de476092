/*
 * Progress tick for the montage screen. Once playback reaches the end of the selected range it
 * stops; otherwise it moves the timeline progress.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMontageActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoMontageBinding

class MontageProgressTask(
    private val activity: VideoMontageActivity
) : Runnable {
    override fun run() {
        val currentPos = activity.playerHelper?.position ?: 0L
        var rangeStart: Long = 0
        // With no selected range, the whole clip from 0 to totalDurationMs is the range.
        var rangeEnd: Long = activity.totalDurationMs
        activity.selectedRange?.let {
            rangeStart = it.startAtMs
            rangeEnd = it.endAtMs
        }
        // Playback stops only for a valid range that ends within the clip, and then the timer is
        // cancelled and cleared before initPlayer. Otherwise progress is relative to the range
        // start: a range of 2000 to 5000 with position 3500 sets 1500.
        if (rangeEnd > rangeStart && rangeEnd <= activity.totalDurationMs && currentPos >= rangeEnd.toLong()) {
            val simpleExoPlayerView = (activity.viewDataBinding as ActivityVideoMontageBinding).rxPlayer
            PlayerViewUtils.pausePlayer(simpleExoPlayerView)
            activity.progressTimer?.cancel()
            activity.progressTimer = null
            activity.initPlayer()
        } else {
            (activity.viewDataBinding as ActivityVideoMontageBinding).timeLineView.setProgress(currentPos - rangeStart)
        }
    }
}
