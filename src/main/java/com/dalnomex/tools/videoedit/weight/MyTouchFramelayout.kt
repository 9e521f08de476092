package com.dalnomex.tools.videoedit.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The layer over a preview that holds the mark boxes; a new box is childWidth x childHeight, and
 * the listener hears how many children the layer will have.
 */
class MyTouchFramelayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var onChildCountListener: ScrollListener? = null

    val childWidth: Int get() = width / 3
    val childHeight: Int get() = height / 4

    fun setChildCountLister(listener: ScrollListener) {
        onChildCountListener = listener
    }

    interface ScrollListener {
        fun onScrollChanged(lastVisibleItem: Int)
    }
}
