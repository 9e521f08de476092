/*
 * Exercises the trim screen: the clip track in rvFrame, the selection area drawn over it, and the
 * cut that writes a shorter video. openAndSelect opens the screen on a described video and taps
 * its single clip, so the selection and cut button appear. The tests then drag the selection's
 * start handle, or set selectedRange directly, and press cut. A valid range starts the next
 * activity with the cut file. A range covering the whole video, or ending before it starts, only
 * brings a toast.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoMontageActivityTest {
    @After
    fun tearDown() = EditTestMedia.closeWorks()

    /**
     * Sends one gesture along the view's vertical middle, all with one timestamp. The first x is
     * ACTION_DOWN, the last ACTION_UP and any between ACTION_MOVE. Two xs make a tap, as in
     * openAndSelect; three make a drag that ends where it last moved.
     */
    private fun View.touch(vararg xs: Float) {
        val time = SystemClock.uptimeMillis()
        xs.forEachIndexed { i, x ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, height / 2f, 0))
        }
    }

    /** Opens the trim screen and taps the clip under the track's marker, which selects it. */
    private fun openAndSelect(): VideoMontageActivity {
        val montage = EditTestMedia.start(VideoMontageActivity::class.java,
            Intent().putExtra("path", EditTestMedia.describe(EditTestMedia.video)))
        val track = montage.binding.rvFrame
        // Waits until the track shows exactly one clip before tapping it.
        EditTestMedia.waitUntil { track.childCount == 1 }
        // A tap 2 px inside the left padding edge lands on the clip that sits under the marker.
        track.touch(track.paddingLeft + 2f, track.paddingLeft + 2f)
        assertEquals(View.VISIBLE, montage.binding.selectAreaView.visibility)
        assertEquals(View.VISIBLE, montage.binding.btnCut.visibility)
        return montage
    }

    @Test
    fun cutsTheRangeChosenOnTheTimeline() {
        val montage = openAndSelect()
        val density = montage.resources.displayMetrics.density
        // The start handle is taken to lie 6 dp past the padding. Dragging it 10 dp to the right
        // must move the start to 250 ms, shown as 00:00:00.250.
        val handle = montage.binding.rvFrame.paddingLeft + 6 * density
        montage.binding.selectAreaView.touch(handle, handle + 10 * density, handle + 10 * density)
        assertEquals(250L, montage.selectedRange!!.startAtMs)
        assertEquals("00:00:00.250", montage.binding.tvStartTime.text.toString())

        montage.binding.btnCut.performClick()
        var opened: Intent? = null
        EditTestMedia.waitUntil { shadowOf(montage).nextStartedActivity?.also { opened = it } != null }
        // Rotated after the tap, the screen does not run the job again.
        EditTestMedia.rotate(montage)
        val cut = opened!!.getStringExtra("path")!!
        // The cut file must run under 0.95 s and keep both a video and an audio stream, in that
        // order.
        assertTrue(EditTestMedia.probe(cut, "format=duration").toDouble() < 0.95)
        assertEquals("video\naudio", EditTestMedia.probe(cut, "stream=codec_type"))
    }

    @Test
    fun aRangeOfTheWholeVideoOrEndingBeforeItStartsIsRefused() {
        val montage = openAndSelect()
        montage.binding.btnCut.performClick()
        assertEquals("未发现有效剪辑操作，请先选择正确剪辑区域", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // An end before the start is set directly on the range, without going through the handles.
        montage.selectedRange!!.startAtMs = 800
        montage.selectedRange!!.endAtMs = 500
        montage.binding.btnCut.performClick()
        assertEquals("未发现有效剪辑操作，请先选择正确剪辑区域", ShadowToast.getTextOfLatestToast())
        // Neither refused tap leaves an output path.
        assertEquals(null, montage.outputPath)
    }
}
