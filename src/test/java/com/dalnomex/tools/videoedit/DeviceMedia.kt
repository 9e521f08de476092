/*
 * Answers media-store queries in the tests from three lists set by install: images, videos and
 * audio. query picks a list from the uri path and builds one cursor row per item, filling whatever
 * columns were asked for. The lists live in the companion, so each install replaces all three and
 * registers this provider under the media store authority for the current test's application.
 */
package com.dalnomex.tools.videoedit

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric

/**
 * The device's media store for the tests: the images, videos and audio files a test puts in,
 * each a row of (path, name, width, height, length in ms).
 */
class DeviceMedia : ContentProvider() {
    /**
     * Width and height default to 160x120, the size of the test clips, and duration defaults to 0
     * ms.
     */
    class Item(val path: String, val duration: Int = 0, val width: Int = 160, val height: Int = 120)

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        // "audio" is tested first, and a path containing neither word falls through to images.
        val items = when {
            uri.path!!.contains("audio") -> audio
            uri.path!!.contains("video") -> videos
            else -> images
        }
        // A null projection asks for every column, so this default set is returned.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT)
        return MatrixCursor(columns).apply {
            items.forEachIndexed { id, item ->
                addRow(columns.map { column ->
                    when (column) {
                        // Row ids are list positions, so the first item of each list has id 0.
                        MediaStore.MediaColumns._ID -> id
                        MediaStore.MediaColumns.DATA -> item.path
                        MediaStore.MediaColumns.DISPLAY_NAME -> item.path.substringAfterLast('/')
                        // File.length gives 0 for a missing path.
                        MediaStore.MediaColumns.SIZE -> java.io.File(item.path).length()
                        MediaStore.MediaColumns.DURATION -> item.duration
                        MediaStore.MediaColumns.WIDTH -> item.width
                        MediaStore.MediaColumns.HEIGHT -> item.height
                        else -> "test"
                    }
                })
            }
        }
    }

    /**
     * Writes are not supported: insert returns null, and delete and update report 0 rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        var images = listOf<Item>()
        var videos = listOf<Item>()
        var audio = listOf<Item>()

        fun install(images: List<Item> = listOf(), videos: List<Item> = listOf(), audio: List<Item> = listOf()) {
            this.images = images
            this.videos = videos
            this.audio = audio
            // Registering again on each install binds the provider to the current test's
            // application.
            Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        }
    }
}
