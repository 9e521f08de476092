package app.videoedit.media.listener

import app.videoedit.media.model.VideoInfo

/**
 * Receives a media file's VideoInfo, on the thread that read it (not the main thread).
 */
interface OnVideoInfoListener {
    fun onResult(info: VideoInfo)
}
