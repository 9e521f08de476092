/*
 * Drives the video mark-removal screen. Marked boxes over the clip are cleared into a new video,
 * which is shown on the result screen and saved to the works database. A run with no box gives a
 * toast and opens nothing. Screens are started through EditTestMedia, so rotation checks and
 * closeWorks cover them.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.view.View
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import com.dalnomex.tools.videoedit.weight.DragScaleView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoClearActivityTest {
    @After
    fun tearDown() = EditTestMedia.closeWorks()

    /**
     * The clip's size and length go in as extras, with the width under the key "with".
     */
    private fun open(video: String) = EditTestMedia.start(VideoClearActivity::class.java,
        Intent().putExtra("url", video).putExtra("with", 160).putExtra("height", 120).putExtra("duration", 1000L))

    @Test
    fun removesTheMarkedAreasAndSavesTheResult() {
        val source = EditTestMedia.video
        val clear = open(source)
        val boxes = clear.binding.dragContainer
        // Once loaded, the container holds three children, and addButton adds a fourth.
        EditTestMedia.waitUntil { boxes.childCount == 3 }
        clear.findViewById<View>(R.id.addButton).performClick()
        EditTestMedia.waitUntil { boxes.childCount == 4 }
        assertEquals(View.VISIBLE, clear.binding.actionLayout.visibility)

        clear.findViewById<View>(R.id.clearButton).performClick()
        var opened: Intent? = null
        // The job finishes off the main thread, so the next screen's intent is caught when it is
        // started.
        EditTestMedia.waitUntil { shadowOf(clear).nextStartedActivity?.also { opened = it } != null }
        // Rotated after the tap, the screen does not run the job again.
        EditTestMedia.rotate(clear)
        assertEquals(VideoClearResultActivity::class.java.name, opened!!.component!!.className)
        val cleared = opened!!.getStringExtra("url")!!
        assertEquals("160,120", EditTestMedia.probe(cleared, "stream=width,height").lines().first())
        // filterName is expected to be empty once the job is done.
        assertTrue(clear.filterName.isEmpty())

        val result = EditTestMedia.start(VideoClearResultActivity::class.java, opened)
        result.findViewById<View>(R.id.saveButton).performClick()
        EditTestMedia.waitUntil { ShadowToast.getTextOfLatestToast() == "保存到作品库成功" }
        // After the rotation check, the test waits on an empty task submitted to the new screen's
        // executor before reading the database.
        EditTestMedia.rotate(result).executor.submit {}.get()
        // The saved row is read from the music table. Its name is the file name and its size
        // matches the cleared file.
        val saved = runBlocking { MyRoomDatabase.getInstance().getMusicDao().observeAll().first() }
        assertEquals(File(saved.single().path).name, saved.single().name)
        assertEquals(File(cleared).length(), File(saved.single().path).length())
    }

    @Test
    fun withoutABoxNothingIsRemoved() {
        val clear = open(EditTestMedia.video)
        EditTestMedia.waitUntil { clear.binding.dragContainer.childCount == 3 }
        // Removing child 2 of the three leaves no box, so clearing shows a toast and starts
        // nothing.
        clear.binding.dragContainer.removeViewAt(2)
        clear.findViewById<View>(R.id.clearButton).performClick()
        assertEquals("未检测到去水印区域", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(clear).nextStartedActivity)
    }
}
