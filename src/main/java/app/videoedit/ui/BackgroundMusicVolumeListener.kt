/*
 * Stores the two volumes from MusicVoiceDialog on the activity and applies each as a gain of
 * value/100, so 50 becomes 0.5.
 */
package app.videoedit.ui

import app.editor.dialog.MusicVoiceDialog
import com.dalnomex.tools.videoedit.BackgroundMusicActivity

class BackgroundMusicVolumeListener(private val activity: BackgroundMusicActivity) : MusicVoiceDialog.OnVoiceChangeListener {

    override fun onChange(videoVolume: Int, musicVolume: Int) {
        activity.videoVolume = videoVolume
        activity.musicVolume = musicVolume

        val volume = activity.videoVolume / 100f
        activity.viewDataBinding.rxPlayer.player?.setVolume(volume)

        // Music gain is applied only while music is playing; otherwise only musicVolume is stored.
        activity.musicPlayer?.let { player ->
            if (player.isPlaying) {
                val musicVolumeLevel = activity.musicVolume / 100f
                player.setVolume(musicVolumeLevel, musicVolumeLevel)
            }
        }
    }
}
