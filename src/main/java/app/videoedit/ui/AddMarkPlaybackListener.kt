/*
 * Receives player callbacks for the add-watermark screen and acts only on progress updates; seek
 * and end are ignored.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.AddMarkActivity
import app.videoedit.ui.player.listener.PlaybackEventListener
import app.videoedit.ui.player.listener.PlaybackProgressListener

/**
 * 添加水印播放监听器
 */
class AddMarkPlaybackListener(private val activity: AddMarkActivity) : PlaybackProgressListener, PlaybackEventListener {
    
    override fun onProgressUpdate(position: Long) {
        // Each position is wrapped in an AddMarkUpdater and run on the UI thread, where view
        // changes must happen.
        activity.runOnUiThread(AddMarkUpdater(activity, position))
    }
    
    override fun onSeek(position: Long) {
    }
    
    override fun onPlayEnd() {
    }
}
