/*
 * Receives player callbacks for the montage screen and acts only on progress updates; seek and end
 * are ignored.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMontageActivity
import app.videoedit.ui.player.listener.PlaybackEventListener
import app.videoedit.ui.player.listener.PlaybackProgressListener

/**
 * 剪辑播放监听器
 */
class MontagePlaybackListener(private val activity: VideoMontageActivity) : PlaybackProgressListener, PlaybackEventListener {
    
    override fun onProgressUpdate(position: Long) {
        // Each position is wrapped in a VideoMontagePlayerTask and run on the UI thread, where
        // view changes must happen.
        activity.runOnUiThread(VideoMontagePlayerTask(activity, position))
    }
    
    override fun onSeek(position: Long) {
    }
    
    override fun onPlayEnd() {
    }
}
