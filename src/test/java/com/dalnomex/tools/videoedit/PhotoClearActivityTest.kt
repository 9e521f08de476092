/*
 * Drives the photo mark-removal screen: painting strokes over a photo, clearing under them into a
 * new image, undoing strokes and saving to the works database. Strokes come from paint, which
 * sends a down and an up at one point. Results are read from the screen's imagePaths, from the
 * view's lines and from the Room database, whose instance closeWorks closes after each test.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.videoedit.ui.util.Md5Helper
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoClearActivityTest {
    @After
    fun tearDown() = EditTestMedia.closeWorks()

    /**
     * Waits until the screen has put the opened photo in imagePaths as its first entry.
     */
    private fun open() = EditTestMedia.start(PhotoClearActivity::class.java,

        Intent().putExtra("url", EditTestMedia.photo)).also { clear ->
        EditTestMedia.waitUntil { clear.imagePaths.size == 1 }
    }

    /**
     * Down and up share one time and one point, so each call makes a single dot stroke.
     */
    private fun PhotoClearActivity.paint(x: Float, y: Float) {
        val view = binding.photoClearView
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun removesAPaintedMarkAndSavesThePhoto() {
        val clear = open()
        clear.binding.seekBar.progress = 2
        clear.paint(60f, 40f)
        assertEquals(1, clear.binding.photoClearView.lines.size)
        // Seek bar progress 2 is expected to give a stroke width of 3.
        assertEquals(3f, clear.binding.photoClearView.lines[0].width)
        assertEquals(View.VISIBLE, clear.binding.editPanel.visibility)

        clear.findViewById<View>(R.id.clearButton).performClick()
        // The clear finishes off the main thread and appends its output as the second image.
        EditTestMedia.waitUntil { clear.imagePaths.size == 2 }
        val cleaned = clear.imagePaths[1]
        assertEquals("160,120", EditTestMedia.probe(cleaned, "stream=width,height"))
        // The output has the same size as the source but different bytes, so the pixels under the
        // stroke changed.
        assertNotEquals(Md5Helper.computeMd5(EditTestMedia.photo), Md5Helper.computeMd5(cleaned))
        assertTrue(clear.binding.photoClearView.lines.isEmpty())
        assertEquals(View.VISIBLE, clear.binding.historyView.visibility)

        clear.findViewById<View>(R.id.saveButton).performClick()
        EditTestMedia.waitUntil { ShadowToast.getTextOfLatestToast() == "保存到作品库成功" }
        // Rotated after the tap, the screen does not save again.
        EditTestMedia.rotate(clear)
        // Exactly one saved work is expected. Its size matches the cleaned image, so the save used
        // the latest image and not the source.
        val saved = runBlocking { MyRoomDatabase.getInstance().getVideoDao().getAll().first() }.single()
        assertTrue(saved.path.contains("/store_photo/"))
        assertEquals(File(cleaned).length(), saved.size)
    }

    @Test
    fun undoClearAndAFailedSave() {
        val clear = open()
        clear.findViewById<View>(R.id.saveButton).performClick()
        // Saving while only the source image exists fails with this toast.
        EditTestMedia.waitUntil { ShadowToast.getTextOfLatestToast() == "保存到作品库失败:1" }

        clear.paint(20f, 20f)
        clear.paint(90f, 60f)
        // llClear removes only the last stroke, leaving one of the two. clearLines then removes
        // the rest, and neither action adds an image.
        clear.findViewById<View>(R.id.llClear).performClick()
        assertEquals(1, clear.binding.photoClearView.lines.size)
        clear.findViewById<View>(R.id.clearLines).performClick()
        assertTrue(clear.binding.photoClearView.lines.isEmpty())
        assertEquals(1, clear.imagePaths.size)
    }
}
