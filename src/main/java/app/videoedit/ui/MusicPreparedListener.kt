package app.videoedit.ui

import android.media.MediaPlayer
import com.dalnomex.tools.videoedit.LocalMusicActivity

/**
 * Starts the local music preview once its player is prepared.
 */
class MusicPreparedListener(private val activity: LocalMusicActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        if (activity.mediaPlayer === mp) {
            mp.start()
        }
    }
}
