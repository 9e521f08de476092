/*
 * Styles itself as 22 sp shadowed text, then follows the finger by changing its translation, which
 * leaves its layout untouched. Movement starts only once the finger passes the touch slop. A
 * gesture that never passes it ends in performClick, which reaches the listener.
 */
package com.dalnomex.tools.videoedit.weight.myaddmark

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import app.videoedit.ui.StickerEventListener
import kotlin.math.abs

/**
 * A text watermark on the preview; dragging it moves it, a tap is handed to the listener.
 */
class StickerTextView(activity: Activity, listener: StickerEventListener) : AppCompatTextView(activity) {
    private var lastX = 0f
    private var lastY = 0f
    private var moved = false

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        setShadowLayer(2f, 1f, 1f, Color.parseColor("#66000000"))
        setOnClickListener(listener)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw coordinates are used because translating the view shifts its local ones.
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // lastX stays at the down point until the slop is passed, so the first step
                // includes that distance: with slop 24, a 30 px drag moves the text 30 px.
                if (moved || abs(dx) + abs(dy) > ViewConfiguration.get(context).scaledTouchSlop) {
                    moved = true
                    translationX += dx
                    translationY += dy
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) performClick()
        }
        return true
    }
}
