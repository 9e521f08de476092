/*
 * Handles the music picker's result: for code 888 or 999 with data, stores the returned path,
 * rewinds the video and music players to the start and resumes playback.
 */
package app.videoedit.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dalnomex.tools.videoedit.BackgroundMusicActivity

class BackgroundMusicPickResultCallback(private val activity: BackgroundMusicActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        // Any other code, or a result without data, leaves the current track and playback
        // unchanged.
        if (result?.resultCode == 888 && result?.data != null) {
            // getStringExtra returns null when no path extra is present, and that null is stored.
            activity.musicPath = result?.data!!.getStringExtra("path")
            PlayerViewUtils.seekTo(activity.binding.rxPlayer, 0L)
            activity.musicPlayer?.seekTo(0)
            activity.setPlaying(true)
        } else if (result?.resultCode == 999 && result?.data != null) {
            activity.musicPath = result?.data!!.getStringExtra("path")
            PlayerViewUtils.seekTo(activity.binding.rxPlayer, 0L)
            activity.musicPlayer?.seekTo(0)
            activity.setPlaying(true)
        }
    }

}
