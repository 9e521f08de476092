package app.videoedit.ui

import app.videoedit.media.listener.OnFilterInfoListener
import app.videoedit.media.model.FilterInfo
import com.dalnomex.tools.videoedit.BackgroundMusicActivity

class BackgroundMusicInfoCallback(private val activity: BackgroundMusicActivity) :
    OnFilterInfoListener {
    override fun onResult(info: FilterInfo) {
        // The cast is unchecked; an argument that is not FilterInfo throws ClassCastException.
        info as FilterInfo
        activity.videoWidth = info.width.toFloat()
        activity.videoHeight = info.height.toFloat()
        activity.rotation = info.rotation
        // Layout is recomputed after the size fields are set, on the container's UI thread.
        activity.binding.playerContainer.post(
            BackgroundMusicLayoutUpdater(
                activity
            )
        )
    }

}
