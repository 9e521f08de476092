/*
 * Starts musicPlayer once it is prepared and sets both channels to musicVolume divided by 100,
 * e.g. 60 gives 0.6 left and right.
 */
package app.videoedit.ui

import android.media.MediaPlayer
import com.dalnomex.tools.videoedit.BackgroundMusicActivity

class BackgroundMusicPreparedListener(private val activity: BackgroundMusicActivity) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        activity.musicPlayer!!.start()
        val value: Float = (activity.musicVolume/100f)
        activity.musicPlayer!!.setVolume(value,value)
    }
}
