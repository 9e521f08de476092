package app.videoedit.ui.widget.timeline

/**
 * The timeline of an editor screen: its length, the position shown, the shortest range that may
 * be kept, and how far the frame track is scrolled (all in milliseconds).
 */
class TimelineState {
    var duration = 0L
    var currentTime = 0L
    var minDurationMs = 500L
    var scrollPosition = 0L

    fun updateTime(time: Long) {
        currentTime = time.coerceIn(0L, duration)
    }

    fun updateScrollPosition(position: Long) {
        scrollPosition = position
    }

    /** After the clips changed: unless keepPosition, the timeline starts again from its beginning. */
    fun notifyChanged(keepPosition: Boolean) {
        if (!keepPosition) {
            currentTime = 0
            scrollPosition = 0
        }
    }
}
