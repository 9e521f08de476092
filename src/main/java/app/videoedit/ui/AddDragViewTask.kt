/*
 * Adds a new DragScaleView to the video-clear screen's drag container. The view is sized from the
 * container's child size and offset 40 dp from the top-left corner, and it shares one click
 * listener with other drag views.
 */
package app.videoedit.ui

import android.widget.FrameLayout
import com.dalnomex.tools.videoedit.VideoClearActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoClearBinding
import com.dalnomex.tools.videoedit.weight.DragScaleView
import app.videoedit.ui.widget.DragViewClickListener
import common.util.ToastUtils

class AddDragViewTask(
    private val activity: VideoClearActivity
) : Runnable {
    override fun run() {
        val touchLayout = (activity.viewDataBinding as ActivityVideoClearBinding).dragContainer
        touchLayout.let { container ->
            val dragScaleView = DragScaleView(container.context)
            // Width and height are read when this runs, so it must run after the container is laid
            // out, or the view gets 0 for both.
            val width = container.width
            val height = container.height
            dragScaleView.parentWidth = width
            dragScaleView.parentHeight = height
            val params = FrameLayout.LayoutParams(container.childWidth, container.childHeight)
            params.leftMargin = ToastUtils.dp2px(ToastUtils.getApp(), 40f)
            params.topMargin = ToastUtils.dp2px(ToastUtils.getApp(), 40f)
            dragScaleView.setOnClickListener(DragViewClickListener.INSTANCE)
            val dragIndexListener = container.onChildCountListener
            if (dragIndexListener != null) {
                // This is reported before addView, so the count is the one after the add: a
                // container with 2 children reports 3.
                dragIndexListener.onScrollChanged(container.childCount + 1)
            }
            container.addView(dragScaleView, params)
        }
    }
}
