/*
 * Records finger strokes as Lines of points over the image and draws every finished line plus the
 * one in progress. Each line stores the brush size in effect at touch-down. Its on-screen width
 * comes from PlayerUtils.calcStrokeWidth with the screen width. On touch-up, a non-empty line is
 * kept and the listener gets its index, end point and stroke width, followed by onEdited.
 */
package com.dalnomex.tools.videoedit.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import app.videoedit.ui.PlayerUtils
import common.util.ToastUtils
import kotlin.math.hypot

/**
 * The photo being cleaned, with the lines the user paints over its watermark. A line keeps the
 * brush size it was painted with and its points, half a brush width apart at least.
 */
class PhotoClearImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    class Line(val width: Float) {
        val points = ArrayList<PointF?>()
    }

    interface Callback {
        fun onStrokeChanged(id: Int, x: Float, y: Float, width: Float, height: Float)

        fun onEdited()
    }

    /** Where the finger was last put down, for the point spacing of a line. */
    inner class GestureHelper {
        var lastX = -1f
        var lastY = -1f

        fun reset() {
            lastX = -1f
            lastY = -1f
        }
    }

    var listener: Callback? = null
    val lines = ArrayList<Line>()
    var currentLine = Line(6f)
    val gestureHelper = GestureHelper()
    /**
     * setPaintSize changes this, but only lines begun afterwards use it, because each Line copies
     * the value when it is created.
     */
    private var paintSize = 6
    private val paint = Paint().apply {
        color = Color.parseColor("#99FF3E3E")
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        isAntiAlias = true
    }

    fun setPaintSize(size: Int) {
        paintSize = size
    }

    private fun strokeWidth(line: Line) = PlayerUtils.calcStrokeWidth(ToastUtils.getScreenWidth(), line.width)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Adding currentLine shows the stroke that is still being drawn.
        for (line in lines + currentLine) {
            val points = line.points.filterNotNull()
            if (points.isEmpty()) continue
            val path = Path().apply {
                moveTo(points[0].x, points[0].y)
                points.forEach { lineTo(it.x, it.y) }
                // A one-point line gets a 0.1 px segment so the round cap draws a dot for a tap.
                if (points.size == 1) lineTo(points[0].x + 0.1f, points[0].y)
            }
            // Set for each line because lines painted with different brush sizes share this paint.
            paint.strokeWidth = strokeWidth(line)
            canvas.drawPath(path, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                currentLine = Line(paintSize.toFloat())
                gestureHelper.reset()
                addPoint(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> addPoint(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                if (currentLine.points.isNotEmpty()) {
                    lines.add(currentLine)
                    // The id is the line's index in lines, and both width and height carry the
                    // stroke width.
                    listener?.onStrokeChanged(lines.size - 1, event.x, event.y, strokeWidth(currentLine), strokeWidth(currentLine))
                }
                currentLine = Line(paintSize.toFloat())
                gestureHelper.reset()
                // Called on every touch-up, even when no line was added.
                listener?.onEdited()
            }
        }
        invalidate()
        return true
    }

    private fun addPoint(x: Float, y: Float) {
        // A point is kept when none has been kept yet (lastX below 0) or it lies at least half a
        // stroke width from the last kept one. With a 20 px stroke, a 6 px move is dropped and the
        // next move is measured from the same point.
        if (gestureHelper.lastX < 0 || hypot(x - gestureHelper.lastX, y - gestureHelper.lastY) >= strokeWidth(currentLine) / 2) {
            currentLine.points.add(PointF(x, y))
            gestureHelper.lastX = x
            gestureHelper.lastY = y
        }
    }
}
