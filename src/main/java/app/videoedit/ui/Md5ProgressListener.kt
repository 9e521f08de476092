/*
 * Turns the duration reported in VideoInfo into display text and posts a VideoMd5DurationUpdater
 * through MainThreadHandler; a duration of zero or less produces no update.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMd5ResultActivity
import app.videoedit.ui.util.MainThreadHandler
import app.videoedit.media.model.VideoInfo
import app.videoedit.media.listener.OnVideoInfoListener
import java.util.concurrent.TimeUnit

class Md5ProgressListener(private val activity: VideoMd5ResultActivity) : OnVideoInfoListener {

    override fun onResult(event: VideoInfo) {
        // An event that is not a VideoInfo throws ClassCastException.
        val filterInfo = event as VideoInfo

        val videoLength = filterInfo.duration
        if (videoLength > 0) {
            val hours: Int
            val minutes: Int
            val seconds: Int
            // Example: 3725000 ms is 3725 s, giving 1 h, 2 min, 5 s and "01:02:05"; 125000 ms has
            // no hours and gives "02:05".
            val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(videoLength).toInt()
            seconds = totalSeconds % 60
            minutes = totalSeconds / 60 % 60
            hours = totalSeconds / 3600

            val formattedDuration = if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }

            val updater = VideoMd5DurationUpdater(formattedDuration, activity)
            MainThreadHandler.getHandler().post(updater)
        }
    }
}
