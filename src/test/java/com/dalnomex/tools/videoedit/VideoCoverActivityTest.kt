package com.dalnomex.tools.videoedit

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoCoverActivityTest {
    @After
    fun tearDown() = EditTestMedia.closeWorks()

    /** The device's media: the test photo as its only image. */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(projection).apply { addRow(arrayOf(EditTestMedia.photo, 160, 120)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun open() = Robolectric.buildActivity(VideoCoverActivity::class.java,
        Intent().putExtra("path", EditTestMedia.describe(EditTestMedia.video))).setup().get().also { cover ->
        EditTestMedia.waitUntil { cover.coverPaths.size == 1 }
    }

    private fun saveAndProbe(cover: VideoCoverActivity): String {
        cover.findViewById<View>(R.id.saveButton).performClick()
        var opened: Intent? = null
        EditTestMedia.waitUntil { shadowOf(cover).nextStartedActivity?.also { opened = it } != null }
        assertEquals(MirrorResultActivity::class.java.name, opened!!.component!!.className)
        return opened!!.getStringExtra("path")!!
    }

    @Test
    fun putsTheFrameChosenOnTheStripBeforeTheVideo() {
        val cover = open()
        val strip = cover.binding.coverSelector
        val now = SystemClock.uptimeMillis()
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, strip.getViewWith() / 2f, 10f, 0))
        assertEquals(500, cover.coverTime)

        val covered = saveAndProbe(cover)
        assertEquals("160,120", EditTestMedia.probe(covered, "stream=width,height").lines().first())
        val seconds = EditTestMedia.probe(covered, "format=duration").toDouble()
        assertTrue("$seconds", seconds in 1.8..2.2)
        assertEquals(2, cover.coverPaths.size)
    }

    @Test
    fun putsAPhotoFromTheGalleryBeforeTheVideo() {
        Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
        val cover = open()
        val album = cover.binding.tvAlbum
        (album.text as Spanned).getSpans(0, album.text.length, ClickableSpan::class.java).single().onClick(album)
        val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java,
            shadowOf(cover).nextStartedActivity).setup().get()
        val list = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        list.performItemClick(null, 0, 0)
        assertTrue(picker.isFinishing)
        assertEquals(View.VISIBLE, cover.binding.ivCover.visibility)
        assertEquals("160,120", EditTestMedia.probe(cover.imagePath!!, "stream=width,height").lines().first())

        val covered = saveAndProbe(cover)
        val seconds = EditTestMedia.probe(covered, "format=duration").toDouble()
        assertTrue("$seconds", seconds in 1.8..2.2)
        assertEquals(1, cover.coverPaths.size)
    }
}
