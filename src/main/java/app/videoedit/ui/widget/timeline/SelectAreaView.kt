package app.videoedit.ui.widget.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlin.math.abs

/**
 * The selected range drawn over the frame track beside it (startTime..endTime on the timeline,
 * in milliseconds), with a handle at each end; dragging a handle tells onChangeListener how far
 * that end moved.
 */
class SelectAreaView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var startTime = 0L
    var endTime = 0L
    var offsetStart = 0
    var offsetEnd = 0
    var onChangeListener: TimelineDragHandler? = null
    val eventHandle = EventHandle()

    private val density = resources.displayMetrics.density
    private val pxPerMs = density / VideoTrackView.MS_PER_DP
    private val handleWidth = 12 * density
    private val areaPaint = Paint().apply { color = Color.parseColor("#332BC46F") }
    private val handlePaint = Paint().apply { color = Color.parseColor("#2BC46F") }
    private var dragging = 0
    private var lastX = 0f

    /** Ends of a drag that come this close (in milliseconds) to a snap point go to it. */
    inner class EventHandle {
        val threshold: Long get() = (8 * density / pxPerMs).toLong()
    }

    /** The view's x of a time of the timeline, following the track's scroll. */
    private fun xOf(time: Long): Float {
        val track = (parent as? ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it is VideoTrackView }
        } as VideoTrackView? ?: return time * pxPerMs
        return track.left - left + track.paddingLeft - track.computeHorizontalScrollOffset() + time * pxPerMs
    }

    override fun onDraw(canvas: Canvas) {
        val start = xOf(startTime) + offsetStart
        val end = xOf(endTime) - offsetEnd
        canvas.drawRect(start, 0f, end, height.toFloat(), areaPaint)
        canvas.drawRect(start, 0f, start + handleWidth, height.toFloat(), handlePaint)
        canvas.drawRect(end - handleWidth, 0f, end, height.toFloat(), handlePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = onChangeListener ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val start = xOf(startTime) + offsetStart + handleWidth / 2
                val end = xOf(endTime) - offsetEnd - handleWidth / 2
                dragging = when {
                    abs(event.x - start) <= handleWidth -> 1
                    abs(event.x - end) <= handleWidth -> 2
                    else -> return false
                }
                lastX = event.x
                listener.onDragStart()
            }
            MotionEvent.ACTION_MOVE -> {
                val delta = ((event.x - lastX) / pxPerMs).toLong()
                if (delta != 0L) {
                    if (dragging == 1) listener.onDrag(delta, 0, false) else listener.onDrag(0, delta, false)
                    lastX = event.x
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener.onDragEnd()
                dragging = 0
            }
        }
        return true
    }
}
