/*
 * Invokes the callback each time the playback state changes to STATE_ENDED; other states are
 * ignored.
 */
package app.editor.player

import com.google.android.exoplayer2.Player

/**
 * 播放结束监听：当状态为 STATE_ENDED 时触发。
 */
class PlaybackEndListener(
    private val callback: () -> Unit
) : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        if (state == Player.STATE_ENDED) callback.invoke()
    }
}
