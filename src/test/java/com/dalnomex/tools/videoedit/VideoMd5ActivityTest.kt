/*
 * Covers the MD5 change flow. VideoMd5Activity makes a changed copy of a video, and
 * VideoMd5ResultActivity shows both hashes and saves the copy into the works library in
 * MyRoomDatabase. The main test hands the intent started by the first screen straight to the
 * second, so the extras path, oldMd5 and newMd5 are what passes between them. The other two tests
 * give a path with no file behind it. They check that each screen reports the failure by toast,
 * and that no result screen is started.
 */
package com.dalnomex.tools.videoedit

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoMd5ActivityTest {
    @After
    fun tearDown() = EditTestMedia.closeWorks()

    @Test
    fun changesTheMd5AndSavesTheCopyToTheWorksLibrary() {
        val source = EditTestMedia.video
        val md5 = EditTestMedia.start(VideoMd5Activity::class.java, Intent().putExtra("path", source))
        md5.findViewById<View>(R.id.startButton).performClick()
        var opened: Intent? = null
        // The job runs off the main thread, so the started intent is polled for and captured
        // inside the poll, since nextStartedActivity returns each intent only once.
        EditTestMedia.waitUntil { shadowOf(md5).nextStartedActivity?.also { opened = it } != null }
        // Rotated after the tap, the screen does not run the job again.
        EditTestMedia.rotate(md5)

        val copy = opened!!.getStringExtra("path")!!
        assertEquals(VideoMd5ResultActivity::class.java.name, opened!!.component!!.className)
        // The copy must be exactly 13 bytes longer than the source. Both extras must equal
        // Md5Helper's hashes of the two files, and the two hashes must differ.
        assertEquals(File(source).length() + 13, File(copy).length())
        assertEquals(Md5Helper.computeMd5(source), opened!!.getStringExtra("oldMd5"))
        assertEquals(Md5Helper.computeMd5(copy), opened!!.getStringExtra("newMd5"))
        assertNotEquals(opened!!.getStringExtra("oldMd5"), opened!!.getStringExtra("newMd5"))

        // Robolectric's metadata retriever knows nothing of the copy, so a duration of 62000 ms is
        // registered for it. The screen must show this as 01:02 (62 s is 1 min 2 s).
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_DURATION, "62000")
        val result = EditTestMedia.start(VideoMd5ResultActivity::class.java, opened)
        val time = result.findViewById<TextView>(R.id.tvVideoTime)
        // The duration text is read only after the view turns visible, since it is filled in
        // later.
        EditTestMedia.waitUntil { time.visibility == View.VISIBLE }
        assertEquals("视频时间：01:02", time.text.toString())
        assertTrue(result.findViewById<TextView>(R.id.tvMd5).text.contains(opened!!.getStringExtra("newMd5")!!))

        result.findViewById<View>(R.id.saveButton).performClick()
        EditTestMedia.waitUntil { ShadowToast.getTextOfLatestToast() == "保存到作品库成功" }
        // Rotated after the tap, the screen does not save a second copy.
        val rotated = EditTestMedia.rotate(result)
        // An empty task is run through the rotated screen's worker and awaited before the library
        // is read, so that save work already queued there shows in the count below.
        rotated.worker.submit {}.get()
        val saved = runBlocking { MyRoomDatabase.getInstance().getMusicDao().observeAll().first() }
        // Exactly one row must exist. Its name is the copy's MD5, and its file has the same
        // content as the copy but sits at a different path.
        assertEquals(1, saved.size)
        assertEquals(Md5Helper.computeMd5(copy), saved[0].name)
        assertEquals(Md5Helper.computeMd5(copy), Md5Helper.computeMd5(saved[0].path))
        assertNotEquals(copy, saved[0].path)

        rotated.findViewById<View>(R.id.back).performClick()
        assertTrue(rotated.isFinishing)
    }

    @Test
    fun savingAVideoThatIsGoneGivesTheSaveFailureToast() {
        val result = EditTestMedia.start(VideoMd5ResultActivity::class.java,
            Intent().putExtra("path", "/no/such/video.mp4"))
        result.findViewById<View>(R.id.saveButton).performClick()
        // The failure toast carries a trailing code, which for a missing file must be 3.
        EditTestMedia.waitUntil { ShadowToast.getTextOfLatestToast() == "保存到作品库失败:3" }
    }

    @Test
    fun aMissingVideoGivesTheFailureToastAndNoResultScreen() {
        val md5 = EditTestMedia.start(VideoMd5Activity::class.java,
            Intent().putExtra("path", "/no/such/video.mp4"))
        md5.findViewById<View>(R.id.startButton).performClick()
        EditTestMedia.waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("转码失败") == true }
        // Idling the main looper after the toast runs anything still queued, so a result screen
        // started late would still be caught by the check below.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(md5).nextStartedActivity)
    }
}
