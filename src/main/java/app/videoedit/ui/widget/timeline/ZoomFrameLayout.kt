package app.videoedit.ui.widget.timeline

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds a time ruler and a frame track; updateTime moves both to the position shown.
 */
class ZoomFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun updateTime(time: Long) {
        for (i in 0 until childCount) {
            when (val child = getChildAt(i)) {
                is TimeLineView -> child.setProgress(time)
                is VideoTrackView -> child.scrollBy((time * child.pxPerMs).toInt() - child.computeHorizontalScrollOffset(), 0)
            }
        }
    }
}
