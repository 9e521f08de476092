/*
 * Drives the cover screen: either a frame picked on the strip or a gallery photo is put before the
 * clip, and the saved result opens on MirrorResultActivity. saveAndProbe taps save, waits for that
 * screen to start, runs the rotation check and returns the output path. The tests then read the
 * output's size and length with ffprobe and check the screen's coverPaths.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoCoverActivityTest {
    @After
    fun tearDown() = EditTestMedia.closeWorks()

    /**
     * Waits until the screen has its first entry in coverPaths, made from the described clip.
     */
    private fun open() = EditTestMedia.start(VideoCoverActivity::class.java,

        Intent().putExtra("path", EditTestMedia.describe(EditTestMedia.video))).also { cover ->
        EditTestMedia.waitUntil { cover.coverPaths.size == 1 }
    }

    /**
     * Returns the path extra of the started result screen, after the rotation check.
     */
    private fun saveAndProbe(cover: VideoCoverActivity): String {
        cover.findViewById<View>(R.id.saveButton).performClick()
        var opened: Intent? = null
        EditTestMedia.waitUntil { shadowOf(cover).nextStartedActivity?.also { opened = it } != null }
        // Rotated after the tap, the screen does not run the job again.
        EditTestMedia.rotate(cover)
        assertEquals(MirrorResultActivity::class.java.name, opened!!.component!!.className)
        return opened!!.getStringExtra("path")!!
    }

    @Test
    fun putsTheFrameChosenOnTheStripBeforeTheVideo() {
        val cover = open()
        val strip = cover.binding.coverSelector
        val now = SystemClock.uptimeMillis()
        // A touch at half the strip's width is expected to pick 500 ms of the 1000 ms clip.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, strip.getViewWith() / 2f, 10f, 0))
        assertEquals(500, cover.coverTime)

        val covered = saveAndProbe(cover)
        assertEquals("160,120", EditTestMedia.probe(covered, "stream=width,height").lines().first())
        val seconds = EditTestMedia.probe(covered, "format=duration").toDouble()
        // The 1 s clip with the cover before it is expected to last between 1.8 and 2.2 s.
        assertTrue("$seconds", seconds in 1.8..2.2)
        // Saving with a strip frame adds a second entry to coverPaths, while the photo path in the
        // next test leaves it at one.
        assertEquals(2, cover.coverPaths.size)
    }

    @Test
    fun putsAPhotoFromTheGalleryBeforeTheVideo() {
        DeviceMedia.install(images = listOf(DeviceMedia.Item(EditTestMedia.photo)))
        val cover = open()
        val album = cover.binding.tvAlbum
        (album.text as Spanned).getSpans(0, album.text.length, ClickableSpan::class.java).single().onClick(album)
        val picker = EditTestMedia.start(PictureSelectorSupporterActivity::class.java, shadowOf(cover).nextStartedActivity)
        val list = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        list.performItemClick(null, 0, 0)
        // Picking the first row, the installed photo, closes the picker and shows the photo as the
        // cover.
        assertTrue(picker.isFinishing)
        assertEquals(View.VISIBLE, cover.binding.ivCover.visibility)
        assertEquals("160,120", EditTestMedia.probe(cover.imagePath!!, "stream=width,height").lines().first())

        val covered = saveAndProbe(cover)
        val seconds = EditTestMedia.probe(covered, "format=duration").toDouble()
        assertTrue("$seconds", seconds in 1.8..2.2)
        assertEquals(1, cover.coverPaths.size)
    }
}
