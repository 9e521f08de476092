/*
 * Decodes the image file once and draws it stretched into rect, a box inside this view that touch
 * moves or resizes while the view itself stays put. A touch-down outside rect is refused so it can
 * reach views below. The corner handle is drawn only while the view is pressed.
 */
package com.dalnomex.tools.videoedit.weight.mtrix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import java.io.File
import kotlin.math.max

/**
 * An image watermark on the preview, width x height pixels of the video shown at scale: one finger
 * moves it, or sizes it from its lower right corner.
 */
class SingleFingerView(context: Context, path: String, width: Int, height: Int, scale: Float) : View(context) {
    /**
     * Read on the constructing thread; if the file doesn't decode, bitmap is null and nothing is
     * drawn.
     */
    private val bitmap: Bitmap? = File(path).inputStream().use { BitmapFactory.decodeStream(it) }
    /**
     * max(..., 1) stops a zero size from collapsing the box; width 200 at scale 0.5 gives 100 px.
     */
    private val rect = RectF(0f, 0f, max(width, 1) * scale, max(height, 1) * scale)
    private val corner = 24 * resources.displayMetrics.density
    private val cornerPaint = Paint().apply { color = Color.parseColor("#2BC46F") }
    private var resizing = false
    private var lastX = 0f
    private var lastY = 0f

    override fun onDraw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, null, rect, null) }
        if (isPressed) {
            canvas.drawRect(rect.right - corner / 2, rect.bottom - corner / 2, rect.right, rect.bottom, cornerPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!rect.contains(event.x, event.y)) return false
                resizing = event.x > rect.right - corner && event.y > rect.bottom - corner
                isPressed = true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                if (resizing) {
                    // Sizing keeps the aspect ratio and keeps the width at least corner: 100x50
                    // with dx 20 gives ratio 1.2, so the box becomes 120x60.
                    val ratio = max(rect.width() + dx, corner) / rect.width()
                    rect.right = rect.left + rect.width() * ratio
                    rect.bottom = rect.top + rect.height() * ratio
                } else {
                    rect.offset(dx, dy)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isPressed = false
        }
        // Updated after every handled event, including the down, so the first move is measured
        // from the touch-down point.
        lastX = event.x
        lastY = event.y
        invalidate()
        return true
    }
}
