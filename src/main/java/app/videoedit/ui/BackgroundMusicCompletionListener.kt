/*
 * Forwards the media player's end-of-playback event to the activity's onPlaybackComplete, ignoring
 * which player finished.
 */
package app.videoedit.ui

import android.media.MediaPlayer
import com.dalnomex.tools.videoedit.BackgroundMusicActivity

class BackgroundMusicCompletionListener(private val activity: BackgroundMusicActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.onPlaybackComplete()
    }
}
