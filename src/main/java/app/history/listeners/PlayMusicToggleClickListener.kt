/*
 * Toggles playback from the player page, letting the playing flag stored in PlayerPrefs decide
 * whether AppHelper pauses or starts, so that flag must track the real player.
 */
package app.history.listeners

import com.galrora.xqmfct.ui.home.PlayMusicActivity
import app.ads.AppHelper
import app.ads.PlayerPrefs

class PlayMusicToggleClickListener(private val activity: PlayMusicActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val playing = PlayerPrefs.isPlaying(activity)
        if (playing) {
            AppHelper.pausePlayback(activity)
        } else {
            AppHelper.startPlayback(activity)
        }
    }
}
