/*
 * Feeds every touch the RecyclerView sees to a GestureDetector, which sends single taps to
 * onFrameClick and long presses to onFrameLongClick.
 */
package com.dalnomex.tools.videoedit.weight.videoclip

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells taps and long presses on a frame track; a tap it handles is kept from the track.
 */
abstract class OnFrameClickListener(recyclerView: RecyclerView) : RecyclerView.OnItemTouchListener {
    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = onFrameClick(e)

        override fun onLongPress(e: MotionEvent) {
            onFrameLongClick(e)
        }
    })

    abstract fun onFrameClick(e: MotionEvent): Boolean

    abstract fun onFrameLongClick(e: MotionEvent): Boolean

    /**
     * A true result from onFrameClick makes this intercept the tap so it goes no further, while
     * the long-press result is ignored.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = detector.onTouchEvent(e)

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
