/*
 * Receives probed video metadata, stores width and height as floats and rotation unchanged on the
 * activity, then queues a resize of the video layout.
 */
package app.videoedit.ui

import app.videoedit.media.listener.OnVideoInfoListener
import app.videoedit.media.model.VideoInfo
import com.dalnomex.tools.videoedit.BackgroundMusicActivity

class BackgroundMusicInfoCallback(private val activity: BackgroundMusicActivity) :
    OnVideoInfoListener {
    override fun onResult(info: VideoInfo) {
        // The cast is unchecked; an argument that is not VideoInfo throws ClassCastException.
        info as VideoInfo
        activity.videoWidth = info.width.toFloat()
        activity.videoHeight = info.height.toFloat()
        activity.rotation = info.rotation
        // Posting defers the resize to a later turn of the UI thread, where the container's
        // current size is read.
        activity.binding.playerContainer.post(
            BackgroundMusicLayoutUpdater(
                activity
            )
        )
    }

}
