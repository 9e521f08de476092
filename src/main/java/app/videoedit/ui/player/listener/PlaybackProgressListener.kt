package app.videoedit.ui.player.listener

/**
 * Told the position, in milliseconds, that the user scrolls a TimeLineView to.
 */
interface PlaybackProgressListener {
    fun onProgressUpdate(position: Long)
}
