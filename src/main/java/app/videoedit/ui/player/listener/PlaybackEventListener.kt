package app.videoedit.ui.player.listener

/**
 * Told where the user let a TimeLineView go, and when its progress reached the end.
 */
interface PlaybackEventListener {
    fun onSeek(position: Long)

    fun onPlayEnd()
}
