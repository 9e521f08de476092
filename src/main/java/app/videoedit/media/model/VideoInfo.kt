package app.videoedit.media.model

/**
 * What PlayerUtils.loadVideoInfo reads of a media file: its frame size, length in milliseconds
 * and rotation in degrees.
 */
class VideoInfo(val width: Float, val height: Float, val duration: Long, val rotation: Int)
