package app.videoedit.ui.widget.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.videoedit.ui.util.VideoFrameLoader

/**
 * The frame track of an editor screen: the clips side by side, each as wide as its kept length
 * (MS_PER_DP), filled with the thumbnails that VideoFrameLoader read; it scrolls sideways.
 */
class VideoTrackView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var videoData: List<VideoClip> = ArrayList()
    /** Half the gap between two clips, in pixels. */
    val halfDurationSpace = (2 * resources.displayMetrics.density).toInt()
    /** Whether the clips are outlined (no clip is selected). */
    var hasBorder = true
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }
    val pxPerMs = resources.displayMetrics.density / MS_PER_DP

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        clipToPadding = false
        adapter = ClipAdapter()
    }

    /** Shows the clips again, and again once the thumbnails being read are in. */
    fun refreshFrames() {
        VideoFrameLoader.instance?.onLoaded = { adapter?.notifyDataSetChanged() }
        adapter?.notifyDataSetChanged()
    }

    /** The clip under the view's x, if any. */
    fun findVideoAt(x: Float): VideoClip? {
        var position = x - paddingLeft + computeHorizontalScrollOffset()
        for (clip in videoData) {
            val width = clip.duration() * pxPerMs + 2 * halfDurationSpace
            if (position >= 0 && position < width) {
                return clip
            }
            position -= width
        }
        return null
    }

    private inner class ClipAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = videoData.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            object : ViewHolder(ClipView(parent.context)) {}

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val clip = videoData[position]
            val view = holder.itemView as ClipView
            view.clip = clip
            view.layoutParams = LayoutParams((clip.duration() * pxPerMs).toInt() + 2 * halfDurationSpace,
                ViewGroup.LayoutParams.MATCH_PARENT)
            view.invalidate()
        }
    }

    private inner class ClipView(context: Context) : View(context) {
        var clip: VideoClip? = null
        private val paint = Paint().apply { color = Color.DKGRAY }
        private val border = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = resources.displayMetrics.density
        }
        private val target = Rect()

        override fun onDraw(canvas: Canvas) {
            val clip = clip ?: return
            val left = halfDurationSpace
            val right = width - halfDurationSpace
            canvas.drawRect(left.toFloat(), 0f, right.toFloat(), height.toFloat(), paint)
            val cell = (height * 16 / 9).coerceAtLeast(1)
            var x = left
            while (x < right) {
                val time = clip.startAtMs + ((x - left) / pxPerMs).toLong()
                val frame = VideoFrameLoader.instance?.frameAt(clip.path, time)
                if (frame != null) {
                    target.set(x, 0, minOf(x + cell, right), height)
                    canvas.drawBitmap(frame, null, target, null)
                }
                x += cell
            }
            if (hasBorder) {
                canvas.drawRect(left.toFloat(), 0f, right.toFloat(), height.toFloat(), border)
            }
        }
    }

    companion object {
        /** Milliseconds of video per dp of track. */
        const val MS_PER_DP = 25f
    }
}
