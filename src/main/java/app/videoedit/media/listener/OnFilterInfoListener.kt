package app.videoedit.media.listener

import app.videoedit.media.model.FilterInfo

/**
 * Receives a media file's FilterInfo, on the thread that read it (not the main thread).
 */
interface OnFilterInfoListener {
    fun onResult(info: FilterInfo)
}
