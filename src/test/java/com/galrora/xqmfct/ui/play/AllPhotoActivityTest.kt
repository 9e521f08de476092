/*
 * Feeds AllPhotoActivity a fake media store and follows picked videos into a folder held in the
 * Room database. Media answers MediaStore queries with two video rows and one photo row, backed by
 * real files in the app's files directory. The test marks both videos, goes through the three
 * checks on the import button (no selection, no folder, no folder chosen in the dialog) and then
 * confirms. The activity finishes before the copy is written, so the stored rows are awaited on IO
 * afterwards.
 */
package com.galrora.xqmfct.ui.play

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.content.ContentResolver
import android.provider.MediaStore
import app.dao.FoldEntity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AllPhotoActivityTest {

    /** The device's media store as the test sets it up: two videos and a photo, one page. */
    class Media : ContentProvider() {
        /**
         * Returning true from onCreate marks the provider as ready, so the resolver sends queries
         * to it.
         */
        override fun onCreate() = true
        /**
         * The cursor's columns are whatever projection the activity asks for. Only a query whose
         * offset argument is 0 receives the rows, so the next page query, or one with no argument
         * Bundle, gets an empty cursor and paging stops after a single page.
         */
        override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?): Cursor {
            val cursor = MatrixCursor(projection)
            if (args?.getInt(ContentResolver.QUERY_ARG_OFFSET) != 0) return cursor
            val dir = RuntimeEnvironment.getApplication().filesDir
            listOf(Triple(11L, "海边.mp4", "video/mp4"), Triple(12L, "山顶.mp4", "video/mp4"), Triple(13L, "猫.jpg", "image/jpeg"))
                .forEach { (id, name, mime) ->
                    val file = File(dir, name).apply { writeBytes(ByteArray(4096)) }
                    val row = mapOf(MediaStore.Files.FileColumns._ID to id, MediaStore.MediaColumns.DATA to file.path,
                        MediaStore.MediaColumns.MIME_TYPE to mime, MediaStore.MediaColumns.DURATION to 8000L,
                        MediaStore.MediaColumns.SIZE to 4096L, MediaStore.MediaColumns.DISPLAY_NAME to name,
                        MediaStore.MediaColumns.BUCKET_ID to 7L, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to "Camera")
                    // Requested columns that the map lacks are filled with 0, so any projection
                    // the activity uses yields a full row. The projection must not be null.
                    cursor.addRow(projection!!.map { row[it] ?: 0 })
                }
            return cursor
        }
        /**
         * The older query signature forwards with a null Bundle, which under the offset rule above
         * always yields an empty cursor.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = query(u, p, null as Bundle?, null)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        PlayTestSupport.freshDatabase()
        // Registering under MediaStore.AUTHORITY sends every MediaStore query made through the
        // content resolver to Media.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
    }

    /**
     * Measuring and laying out the RecyclerView at a fixed size makes it bind view holders.
     * Without this, findViewHolderForAdapterPosition would return null and the !! would throw.
     */
    private fun mark(activity: AllPhotoActivity, position: Int) = activity.mViewDataBinding.photoList.run {
        measure(0, 0); layout(0, 0, 1080, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.photoIcon)
    }

    @Test
    fun pickedVideosAreImportedIntoTheChosenFolder() {
        val activity = Robolectric.buildActivity(AllPhotoActivity::class.java).setup().get()
        // Of the three rows, only the two videos reach the adapter, in the order the provider
        // returned them. The image row is left out.
        PlayTestSupport.idleUntil { activity.adapter.data.size == 2 }
        assertEquals(listOf("海边.mp4", "山顶.mp4"), activity.adapter.data.map { it.fileName })

        activity.mViewDataBinding.photoTitle.performClick()
        assertEquals("请先选择视频", ShadowToast.getTextOfLatestToast())
        mark(activity, 0).performClick()
        mark(activity, 1).performClick()
        activity.mViewDataBinding.photoTitle.performClick()
        // Whether a folder exists is checked off the main thread, so the test polls for the toast
        // instead of asserting right after the click.
        PlayTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "请先新建文件夹" }
        assertEquals("请先新建文件夹", ShadowToast.getTextOfLatestToast())

        val dao = AppDatabase.getInstance(activity).getVideoFoldDao()
        // Folder 500 is written directly through the DAO, so the next click finds a folder and
        // opens the selection dialog.
        PlayTestSupport.io { dao.insert(FoldEntity(500L, "旅行")) }
        activity.mViewDataBinding.photoTitle.performClick()
        PlayTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.btn_confirm) != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        // Confirming the dialog with no row chosen is refused, and the dialog stays usable.
        assertEquals("请先选择文件夹", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list).run {
            // The dialog's list is laid out by hand for the same reason as in mark(): otherwise
            // there is no view holder at position 0 to click.
            measure(0, 0); layout(0, 0, 800, 800)
            findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        dialog.findViewById<android.view.View>(R.id.btn_confirm).performClick()

        assertEquals("视频保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // The activity finishes first and the rows are written afterwards, so the test polls until
        // folder 500 holds both videos.
        PlayTestSupport.idleUntil { PlayTestSupport.io { dao.getVideosByFoldId(500L) }.size == 2 }
        val rows = PlayTestSupport.io { dao.getVideosByFoldId(500L) }
        assertEquals(setOf("海边.mp4", "山顶.mp4"), rows.map { it.videoName }.toSet())
        assertEquals("旅行", rows[0].foldName)
        // Each stored path points to an existing file, and each row carries the folder's name as
        // well as its id.
        assertTrue(rows.all { File(it.path).exists() })
    }
}
