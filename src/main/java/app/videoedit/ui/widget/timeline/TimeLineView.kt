package app.videoedit.ui.widget.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.videoedit.ui.player.listener.PlaybackEventListener
import app.videoedit.ui.player.listener.PlaybackProgressListener
import app.videoedit.ui.util.TimeFormatter

/**
 * The time ruler of an editor screen: a mark each second around the position shown, which stays
 * in the middle. Dragging it moves the position and tells the listener.
 */
class TimeLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var timeLineValue: TimelineState? = null
    private var listener: PlaybackProgressListener? = null
    private var scaleEnabled = true
    private var lastX = 0f
    private val pxPerMs = resources.displayMetrics.density / VideoTrackView.MS_PER_DP
    private val tickPaint = Paint().apply {
        color = Color.LTGRAY
        strokeWidth = resources.displayMetrics.density
        textSize = 10 * resources.displayMetrics.density
        isAntiAlias = true
    }
    private val cursorPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    /** Pinch zoom of the ruler; the editor screens keep it off and the ruler has one scale. */
    fun setScaleEnable(enable: Boolean) {
        scaleEnabled = enable
    }

    fun setTimeChangeListener(listener: PlaybackProgressListener) {
        this.listener = listener
    }

    /** Takes the length and position of the timeline again. */
    fun syncValue() {
        timeLineValue?.let { it.updateTime(it.currentTime) }
    }

    fun refresh() {
        invalidate()
    }

    /** Shows the position reached while playing. */
    fun setProgress(position: Long) {
        val timeline = timeLineValue ?: return
        timeline.updateTime(position)
        if (timeline.duration in 1..position) {
            (listener as? PlaybackEventListener)?.onPlayEnd()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val timeline = timeLineValue ?: return
        val center = width / 2f
        var second = 0L
        while (second * 1000 <= timeline.duration) {
            val x = center + (second * 1000 - timeline.currentTime) * pxPerMs
            if (x in 0f..width.toFloat()) {
                canvas.drawLine(x, 0f, x, height / 3f, tickPaint)
                canvas.drawText(TimeFormatter.formatDuration(second * 1000), x + 2, height * 2 / 3f, tickPaint)
            }
            second++
        }
        canvas.drawLine(center, 0f, center, height.toFloat(), cursorPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val timeline = timeLineValue ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                timeline.updateTime(timeline.currentTime - ((event.x - lastX) / pxPerMs).toLong())
                lastX = event.x
                listener?.onProgressUpdate(timeline.currentTime)
                invalidate()
            }
            MotionEvent.ACTION_UP -> (listener as? PlaybackEventListener)?.onSeek(timeline.currentTime)
        }
        return true
    }
}
