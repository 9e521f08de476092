package app.videoedit.ui.widget.timeline

import android.content.Context
import kotlin.math.abs

/**
 * Handles the drags of a SelectAreaView's edges: onDrag gets how far (in milliseconds) the start or
 * the end edge moved. An edge that comes within dragThreshold() of rangeMin or rangeMax snaps to it.
 */
abstract class TimelineDragHandler(context: Context) {
    var isDragging = false
    var dragDistance = 0f
    var rangeMin = 0L
    var rangeMax = Long.MAX_VALUE

    open fun onDragStart() {}

    abstract fun onDrag(startDelta: Long, endDelta: Long, scrollWithHandle: Boolean): Boolean

    open fun onDragEnd() {}

    open fun dragThreshold(): Long = 0L

    fun findSnapPosition(time: Long, backward: Boolean): Long = when {
        abs(time - rangeMin) <= dragThreshold() -> rangeMin
        abs(time - rangeMax) <= dragThreshold() -> rangeMax
        else -> time
    }
}
