package app.videoedit.ui.util

import java.util.Locale

object TimeFormatter {
    /** A position as HH:MM:SS.mmm, the form ffmpeg takes for -ss and -to; 62500 gives 00:01:02.500. */
    @JvmStatic
    fun format(ms: Long): String {
        val value = if (ms < 0) 0 else ms
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", value / 3600000, value / 60000 % 60,
            value / 1000 % 60, value % 1000)
    }

    /** A length in milliseconds as MM:SS, or HH:MM:SS from an hour up; 62500 gives 01:02. */
    @JvmStatic
    fun formatDuration(ms: Number): String {
        val seconds = ms.toLong() / 1000
        return if (seconds >= 3600) {
            String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
