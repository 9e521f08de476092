/*
 * Invokes the callback on every change into STATE_READY, which can happen again after buffering,
 * not just once.
 */
package app.editor.player

import com.google.android.exoplayer2.Player

/**
 * 播放就绪监听：当状态为 STATE_READY 时触发（通常可开始播放/seek）。
 */
class PlaybackReadyListener(
    private val callback: () -> Unit
) : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        if (state == Player.STATE_READY) callback.invoke()
    }
}
