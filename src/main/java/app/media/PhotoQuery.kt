/*
 * Turns MediaStore Files cursor rows into PhotoBean objects and returns null for rows it rejects.
 * The companion holds the content URI, the projection whose names toPhotoBean looks up, and a
 * variant with a COUNT(*) aggregate. getSelectionArgs supplies two or three selection arguments
 * depending on the bucket. Each row goes through a path check, MIME type resolution and exclusion,
 * orientation-aware sizing and a size or duration filter before a bean is built.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import app.videoedit.ui.PlayerUtils
import com.galrora.xqmfct.bean.PhotoBean

class PhotoQuery(val context: Context) {

    companion object {
        val contentUri: Uri = MediaStore.Files.getContentUri("external")
        val columns = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.ORIENTATION)

        /**
         * Holds the same twelve columns in the same order plus COUNT(*) aliased as count, so
         * toPhotoBean's name lookups still resolve on rows from this projection.
         */
        val columnsWithCount = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.ORIENTATION,
            "COUNT(*) AS count")
    }


    /**
     * Builds a content URI string from the row's _ID and MIME type; toPhotoBean uses it when
     * content URIs are enabled.
     */
    fun getUriString(cursor: Cursor): String {
        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
        val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE))
        return PlayerUtils.buildContentUri(id, mimeType)
    }

    fun getSelectionArgs(bucketId: Long): Array<String> {
        // A bucketId of -1 means no bucket filter and yields two arguments. Any other id is
        // appended as a third, so 42 gives "1", "3", "42".
        return if (bucketId == -1L) arrayOf("1", "3") else arrayOf("1", "3", bucketId.toString())
    }

    fun toPhotoBean(cursor: Cursor): PhotoBean? {
        var width: Int
        var height: Int
        // Indices are looked up by column name, so they do not depend on the cursor's column
        // order.
        val idColumn = cursor.getColumnIndexOrThrow(columns[0])
        val pathColumn = cursor.getColumnIndexOrThrow(columns[1])
        val mimeTypeColumn = cursor.getColumnIndexOrThrow(columns[2])
        val widthColumn = cursor.getColumnIndexOrThrow(columns[3])
        val heightColumn = cursor.getColumnIndexOrThrow(columns[4])
        val durationColumn = cursor.getColumnIndexOrThrow(columns[5])
        val sizeColumn = cursor.getColumnIndexOrThrow(columns[6])
        val parentFolderNameColumn = cursor.getColumnIndexOrThrow(columns[7])
        val fileNameColumn = cursor.getColumnIndexOrThrow(columns[8])
        val bucketIdColumn = cursor.getColumnIndexOrThrow(columns[9])
        val dateAddedColumn = cursor.getColumnIndexOrThrow(columns[10])
        val orientationColumn = cursor.getColumnIndexOrThrow(columns[11])

        val id = cursor.getLong(idColumn)
        var mimeType = cursor.getString(mimeTypeColumn)
        val realPath = cursor.getString(pathColumn)
        // path is either the content URI string or the file path, while realPath always keeps the
        // file path for the checks below.
        val path = if (PlayerUtils.useContentUri()) getUriString(cursor) else realPath
        // An empty MIME type defaults to image/jpeg, so such rows go through the image branch of
        // the path check.
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "image/jpeg"
        }

        // 按媒体类型检查路径，不通过则跳过
        val isHasImage = if (PlayerUtils.isImage(mimeType)) {
            // For images, an empty file path passes; otherwise the path must pass checkImagePath.
            TextUtils.isEmpty(realPath) || PlayerUtils.checkImagePath(realPath)
        } else {
            PlayerUtils.checkPath(realPath)
        }
        if (!isHasImage) {
            return null
        }
        if (mimeType.endsWith("image/*")) {
            mimeType = PlayerUtils.getMimeTypeFromPath(realPath)
            if (PlayerUtils.isUnsupportedMimeType(mimeType)) {
                return null
            }
        }
        if (mimeType.endsWith("image/*")) {
            return null
        }

        if (mimeType.startsWith("image/webp")
                || PlayerUtils.isExcludedMimeType(mimeType)) {
            return null
        }

        width = cursor.getInt(widthColumn)
        height = cursor.getInt(heightColumn)
        val orientation = cursor.getInt(orientationColumn)
        // For example, a 4000 by 3000 row with orientation 90 yields width 3000 and height 4000; 0
        // and 180 keep the stored values.
        if (orientation == 90 || orientation == 270) {
            // 旋转90°或270°时宽高颠倒
            width = cursor.getInt(heightColumn)
            height = cursor.getInt(widthColumn)
        }
        val duration = cursor.getLong(durationColumn)
        val size = cursor.getLong(sizeColumn)
        val parentFolderName = cursor.getString(parentFolderNameColumn)
        var fileName = cursor.getString(fileNameColumn)
        val bucketId = cursor.getLong(bucketIdColumn)
        val dateAdded = cursor.getLong(dateAddedColumn)
        if (TextUtils.isEmpty(fileName)) {
            fileName = PlayerUtils.getFileName(realPath)
        }

        // 过滤过小的文件和没有时长的视频/音频
        return if ((size in 1..1023) || (PlayerUtils.isVideo(mimeType) || PlayerUtils.isAudio(mimeType)) && duration <= 0) {
            null
        } else PhotoBean().apply {
            setId(id)
            setBucketId(bucketId)
            setPath(path)
            setRealPath(realPath)
            setFileName(fileName)
            setParentFolderName(parentFolderName)
            setDuration(duration)
            setMimeType(mimeType)
            setWidth(width)
            setHeight(height)
            setSize(size)
            setDateAddedTime(dateAdded)
        }
    }
}
