/*
 * Handles drags of the montage range handles by moving the start or end of the activity's
 * selectedRange. Each move is snapped through findSnapPosition and clamped to the minimum length
 * and bounds. It also keeps selectAreaView's end time in step, scrolls the timeline and refreshes
 * the range preview. A dead zone absorbs small movements early in a drag, and ending a drag pauses
 * the player and stops the progress timer.
 */
package app.videoedit.ui

import android.content.Context
import com.dalnomex.tools.videoedit.VideoMontageActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoMontageBinding
import app.videoedit.ui.widget.timeline.TimelineDragHandler
import app.videoedit.ui.widget.timeline.TimelineState
import kotlin.math.abs

class MontageTimelineSlider(
    private val activity: VideoMontageActivity,
    context: Context
) : TimelineDragHandler(context) {

    private val timeline: TimelineState = activity.timeLine

    /**
     * Nothing in this class changes scale, so deltas map one to one onto range times.
     */
    private var scale = 1f

    override fun onDragStart() {
        // nothing to prepare when a drag begins
    }

    override fun onDrag(startDelta: Long, endDelta: Long, scrollWithHandle: Boolean): Boolean {
        var deltaText = 0L
        var isHandled = false
        // small movements are swallowed until they add up to twice the drag threshold
        if (isDragging) {
            // Example: a threshold of 10 gives a dead zone of 20. Moves of 8 and 9 are swallowed;
            // a further 5 reaches 22, which resets the counter and clears isDragging, and that
            // move is applied.
            dragDistance += (startDelta + endDelta).toFloat()
            if (abs(dragDistance) < (dragThreshold() * 2).toFloat()) {
                isHandled = true
            } else {
                dragDistance = 0f
                isDragging = false
            }
        }
        if (!isHandled) {
            val text = activity.selectedRange ?: return false
            // Only one handle moves per call; if both deltas are non-zero, the start wins.
            if (startDelta != 0L) {
                val previousStart = text.startAtMs
                var newStart = previousStart + (scale * startDelta).toLong()
                text.startAtMs = newStart
                val t = findSnapPosition(
                    (activity.viewDataBinding as ActivityVideoMontageBinding).selectAreaView.startTime,
                    startDelta < 0
                )
                // Snapping shifts newStart by the gap between the snap point and the view's
                // current start time: a start time of 1000 snapped to 1200 adds 200.
                newStart += t - (activity.viewDataBinding as ActivityVideoMontageBinding).selectAreaView.startTime
                text.startAtMs = newStart
                if (newStart < 0) {
                    newStart = 0
                }
                text.startAtMs = newStart
                val currentStart = text.startAtMs
                // Keeps at least minDurationMs before the end: an end of 5000 and a minimum of
                // 1000 cap the start at 4000.
                val maxEnd = text.endAtMs - timeline.minDurationMs
                if (currentStart > maxEnd) {
                    text.startAtMs = maxEnd
                }
                (activity.viewDataBinding as ActivityVideoMontageBinding).selectAreaView.apply {
                    endTime = startTime + text.duration()
                }
                // This is measured after all clamps, so it is the move actually applied.
                deltaText = text.startAtMs - previousStart
                if (scrollWithHandle) {
                    // The scroll moves opposite to the start change and never below 0: a start
                    // moved 300 forward scrolls back 300.
                    val fullDeltaProject = (deltaText / scale).toLong()
                    timeline.updateScrollPosition(timeline.scrollPosition - fullDeltaProject)
                    if (timeline.scrollPosition < 0) {
                        timeline.updateScrollPosition(0L)
                    }
                }
                VideoMontageActivity.updateRangePreview(activity)
                // The drag counts as handled only when the start really changed.
                isHandled = deltaText != 0L
            } else if (endDelta != 0L) {
                // deltaText briefly holds the old end, so the net change can be taken after
                // snapping and clamping.
                deltaText = text.endAtMs
                text.endAtMs = deltaText + (scale * endDelta).toLong()
                (activity.viewDataBinding as ActivityVideoMontageBinding).selectAreaView.apply {
                    endTime = startTime + text.duration()
                }
                val previewEnd = text.endAtMs
                val f2 = findSnapPosition(
                    (activity.viewDataBinding as ActivityVideoMontageBinding).selectAreaView.endTime,
                    endDelta < 0
                )
                text.endAtMs = previewEnd + f2 - (activity.viewDataBinding as ActivityVideoMontageBinding).selectAreaView.endTime
                // The minimum length is applied before the cap from duration, so the cap wins if
                // the two conflict.
                val minEnd = text.startAtMs + timeline.minDurationMs
                if (text.endAtMs < minEnd) {
                    text.endAtMs = minEnd
                }
                if (text.endAtMs > text.duration) {
                    text.endAtMs = text.duration
                }
                (activity.viewDataBinding as ActivityVideoMontageBinding).selectAreaView.apply {
                    endTime = startTime + text.duration()
                }
                deltaText = text.endAtMs - deltaText
                // Unlike the start branch, the end branch scrolls forward by the change when
                // scrollWithHandle is false.
                if (!scrollWithHandle) {
                    val fullDeltaProject2 = (deltaText / scale).toLong()
                    timeline.updateScrollPosition(timeline.scrollPosition + fullDeltaProject2)
                    if (timeline.scrollPosition < 0) {
                        timeline.updateScrollPosition(0L)
                    }
                }
                VideoMontageActivity.updateRangePreview(activity)
                return deltaText != 0L
            } else {
                return false
            }
        }
        return isHandled
    }

    override fun onDragEnd() {
        activity.selectedRange ?: return
        // Drag bounds are opened to the full range of 0 to Long.MAX_VALUE. With no selected range,
        // nothing is reset or paused.
        rangeMin = 0L
        rangeMax = Long.MAX_VALUE
        val player = (activity.viewDataBinding as ActivityVideoMontageBinding).rxPlayer
        PlayerViewUtils.pausePlayer(player)
        activity.progressTimer?.cancel()
        activity.progressTimer = null
    }

    override fun dragThreshold(): Long {
        return (activity.viewDataBinding as ActivityVideoMontageBinding).selectAreaView.eventHandle.threshold
    }
}
