/*
 * Drives the video filter screen under Robolectric through its two exits: applying a filter picked
 * from the list, and applying with none chosen. Each test opens the screen on the source video
 * through open(). It taps views, then polls with EditTestMedia.waitUntil for the next started
 * activity. It checks that activity's intent extras and the frames of the file it names. tearDown
 * calls EditTestMedia.closeWorks after each test.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoFilterActivityTest {
    @After
    fun tearDown() = EditTestMedia.closeWorks()

    private fun open() = EditTestMedia.start(VideoFilterActivity::class.java,

        Intent().putExtra("path", EditTestMedia.video))

    @Test
    fun appliesTheBlackAndWhiteFilter() {
        val filter = open()
        assertEquals(11, filter.binding.rvFilter.adapter!!.itemCount)
        filter.binding.rvFilter.scrollToPosition(3)
        // Row 3 may not be laid out until the scroll has been handled, so the test waits for its
        // view holder; without the wait the !! on the next line could throw.
        EditTestMedia.waitUntil { filter.binding.rvFilter.findViewHolderForAdapterPosition(3) != null }
        filter.binding.rvFilter.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(3, filter.filterAdapter!!.selectedPosition)
        filter.findViewById<View>(R.id.applyButton).performClick()
        var opened: Intent? = null
        // The filter runs off the main thread, so the started intent is polled for and kept inside
        // the poll, because nextStartedActivity hands each intent out only once.
        EditTestMedia.waitUntil { shadowOf(filter).nextStartedActivity?.also { opened = it } != null }
        assertEquals(0, opened!!.getIntExtra("type", -1))
        // The source must read SATMAX above 50 and the filtered copy exactly 0.0, with a delta of
        // 0.0.
        assertTrue(EditTestMedia.frameStat(EditTestMedia.video, "SATMAX") > 50)
        assertEquals(0.0, EditTestMedia.frameStat(opened!!.getStringExtra("path")!!, "SATMAX"), 0.0)
    }

    @Test
    fun noFilterSavesTheVideoAsItIsAndBackRunsNoFilter() {
        val applied = open()
        applied.findViewById<View>(R.id.applyButton).performClick()
        val opened = shadowOf(applied).nextStartedActivity
        assertEquals(MirrorResultActivity::class.java.name, opened.component!!.className)
        // With no filter chosen, the result screen gets the source path itself rather than a new
        // file.
        assertEquals(EditTestMedia.video, opened.getStringExtra("path"))

        // Rotated after the tap, the screen does not apply the filter again.
        val filter = EditTestMedia.rotate(applied)

        filter.findViewById<View>(R.id.back).performClick()
        assertTrue(filter.isFinishing)
        // After the back tap on the recreated screen, no output path exists and no further
        // activity was started.
        assertEquals(null, filter.outputPath)
        assertEquals(null, shadowOf(filter).nextStartedActivity)
    }
}
