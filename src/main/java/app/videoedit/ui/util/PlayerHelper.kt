package app.videoedit.ui.util

import com.google.android.exoplayer2.ui.PlayerView

/**
 * Ends the player of an editor screen's preview.
 */
object PlayerHelper {
    /** Releases the view's player and takes it off the view. */
    @JvmStatic
    fun release(view: PlayerView) {
        view.player?.release()
        view.player = null
    }

    /** Takes the player off the view without releasing it (PlayerUtils.releaseAll does that). */
    @JvmStatic
    fun detach(view: PlayerView) {
        view.player = null
    }
}
