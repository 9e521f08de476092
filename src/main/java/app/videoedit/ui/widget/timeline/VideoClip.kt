package app.videoedit.ui.widget.timeline

/**
 * A clip of the video at path, duration milliseconds long, of which startAtMs..endAtMs is kept.
 */
class VideoClip(val id: String, val path: String, val duration: Long, var startAtMs: Long, var endAtMs: Long) {
    /** The length kept, in milliseconds. */
    fun duration(): Long = endAtMs - startAtMs
}
