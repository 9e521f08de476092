/*
 * Draws a translucent box with a green frame and a corner handle, and moves or sizes itself by
 * rewriting its FrameLayout margins and size from touch deltas. A touch-down in the lower right
 * corner zone picks sizing; a touch-down anywhere else picks moving. Each move is clamped against
 * parentWidth and parentHeight, which the caller must set first. A press with no movement counts
 * as a click.
 */
package com.dalnomex.tools.videoedit.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A box the user places over a watermark: dragging it moves it, dragging its lower right corner
 * sizes it, always inside parentWidth x parentHeight. Its frame is borderOffset pixels wide.
 */
class DragScaleView(context: Context) : View(context) {
    var parentWidth = 0
    var parentHeight = 0

    private val corner = 24 * resources.displayMetrics.density
    private val minSize = (32 * resources.displayMetrics.density).toInt()
    private val framePaint = Paint().apply {
        color = Color.parseColor("#2BC46F")
        style = Paint.Style.STROKE
        // Twice borderOffset because the stroke is centred on the view's edge and its outer half
        // is clipped.
        strokeWidth = borderOffset * 2
    }
    private val cornerPaint = Paint().apply { color = Color.parseColor("#2BC46F") }
    private var resizing = false
    private var moved = false
    private var lastX = 0f
    private var lastY = 0f

    init {
        setBackgroundColor(Color.parseColor("#33FFFFFF"))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), framePaint)
        // The drawn handle is corner/2 wide, half the touch zone; at density 3 that is 36 px drawn
        // and 72 px active.
        canvas.drawRect(width - corner / 2, height - corner / 2, width.toFloat(), height.toFloat(), cornerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The parent must be a FrameLayout, or this cast throws.
        val params = layoutParams as FrameLayout.LayoutParams
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                resizing = event.x > width - corner && event.y > height - corner
                moved = false
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used because the view moves under the finger. Deltas
                // are truncated, and lastX is kept until a whole pixel is reached, so 0.4 px steps
                // add up.
                val dx = (event.rawX - lastX).toInt()
                val dy = (event.rawY - lastY).toInt()
                if (abs(dx) + abs(dy) > 0) {
                    moved = true
                    if (resizing) {
                        // coerceIn throws if parentWidth - leftMargin falls below minSize, so the
                        // parent size must allow it.
                        params.width = (width + dx).coerceIn(minSize, parentWidth - params.leftMargin)
                        params.height = (height + dy).coerceIn(minSize, parentHeight - params.topMargin)
                    } else {
                        // Example: with parentWidth 1080, width 300, leftMargin 700 and dx 200,
                        // the sum is 900, which is clamped to 780.
                        params.leftMargin = (params.leftMargin + dx).coerceIn(0, (parentWidth - width).coerceAtLeast(0))
                        params.topMargin = (params.topMargin + dy).coerceIn(0, (parentHeight - height).coerceAtLeast(0))
                    }
                    layoutParams = params
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) performClick()
        }
        return true
    }

    companion object {
        /** Width in pixels of the frame drawn inside the box. */
        const val borderOffset = 3f

        /** What the frame takes off the box's size. */
        const val offset = 2 * borderOffset
    }
}
