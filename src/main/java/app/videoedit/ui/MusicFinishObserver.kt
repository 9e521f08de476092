package app.videoedit.ui

import android.media.MediaPlayer

/**
 * A preview that played to its end is stopped; the next tap on a row builds a new one.
 */
class MusicFinishObserver : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.stop()
    }

    companion object {
        @JvmField
        val INSTANCE = MusicFinishObserver()
    }
}
