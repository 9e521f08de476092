/*
 * Builds the list of image folders from MediaStore in a background task and hands it to the
 * callback. It queries non-GIF images, newest first. When PlayerUtils.isAndroidQ() is true, it
 * walks every image row, counts per bucket_id and takes each bucket's first row as its cover.
 * Otherwise, each row is read as one folder carrying its own count column. Folders are sorted by
 * PhotoFolderComparator, and a synthetic all-photos entry is put at index 0 with bucket id -1, the
 * newest image as cover and the summed counts. Errors are logged, and whatever was collected is
 * still passed on.
 */
package app.media

import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.task.BaseTask
import app.videoedit.ui.PlayerUtils
import com.galrora.xqmfct.bean.PhotoFolderBean

class AllAlbumLoader(
    private val dataSource: PhotoQuery,
    private val callback: ((List<PhotoFolderBean>) -> Unit)?
) : BaseTask() {

    /**
     * The callback is invoked here rather than in onSuccess, which is empty. It receives an empty
     * list when the cursor is null or has no rows.
     */
    override fun doInBackground(): Any? {
        val startTime = System.currentTimeMillis()
        val albumList = ArrayList<PhotoFolderBean>()
        var cursor: Cursor? = null
        try {
            // Only images with media_type 1 that are not GIF and pass the _size range check are
            // returned. Sorting by DATE_MODIFIED DESC makes the first row seen for each bucket
            // that bucket's newest image.
            cursor = dataSource.context.contentResolver.query(
                PhotoQuery.contentUri,
                if (PlayerUtils.isAndroidQ()) PhotoQuery.columns else PhotoQuery.columnsWithCount,
                "media_type=? AND (mime_type!='image/gif') AND 0 <= _size and _size <= 9223372036854775807",
                arrayOf("1"),
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
            )
            if (cursor != null && cursor.count > 0) {
                var totalCount = 0
                if (PlayerUtils.isAndroidQ()) {
                    // countMap holds each bucket's running image count. firstUriMap records the
                    // buckets that already have a folder entry, so later rows for them only add to
                    // the count.
                    val countMap = HashMap<Long, Long?>()
                    val firstUriMap = HashSet<Long?>()
                    while (cursor.moveToNext()) {
                        val bucketId = cursor.getLong(
                            cursor.getColumnIndexOrThrow("bucket_id")
                        )
                        var count = countMap[bucketId]
                        if (count == null) {
                            count = 1L
                        } else {
                            ++count
                        }
                        countMap[bucketId] = count
                        // Because rows come newest first, the first row seen for a bucket becomes
                        // its cover. For example, a bucket with three rows gets its folder on row
                        // one, and its count goes 1, 2, 3 as the rows pass.
                        if (firstUriMap.contains(bucketId)) {
                            continue
                        }
                        val folder = PhotoFolderBean()
                        folder.setBucketId(bucketId)
                        val bucketDisplayName = cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                        )
                        val mediaType = cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
                        )
                        if (countMap.containsKey(bucketId)) {
                            count = countMap[bucketId]
                            val itemId = cursor.getLong(
                                cursor.getColumnIndexOrThrow("_id")
                            )
                            folder.setFolderName(bucketDisplayName)
                            // This count is provisional, since it is 1 when a bucket is first
                            // seen. The loop below replaces it with the final total.
                            folder.setFolderTotalNum(count!!.toInt())
                            folder.setFirstImagePath(PlayerUtils.getFilePathById(itemId, mediaType))
                            albumList.add(folder)
                            firstUriMap.add(bucketId)
                        }
                    }
                    // Runs after all rows are read, so each folder gets its full count (3 for the
                    // bucket above). totalCount becomes the sum over all folders.
                    for (folder in albumList) {
                        val count = countMap[folder.getBucketId()]
                        folder.setFolderTotalNum(count!!.toInt())
                        totalCount += count.toInt()
                    }
                } else {
                    // count > 0 was checked above, so moving to the first row succeeds and the
                    // do-while reads each row exactly once.
                    cursor.moveToFirst()
                    do {
                        val pathIndex = cursor.getColumnIndexOrThrow(
                            MediaStore.MediaColumns.DATA
                        )
                        val path = cursor.getString(pathIndex)
                        val nameIndex = cursor.getColumnIndexOrThrow(
                            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
                        )
                        val folderName = cursor.getString(nameIndex)
                        val mimeTypeIndex = cursor.getColumnIndexOrThrow(
                            MediaStore.MediaColumns.MIME_TYPE
                        )
                        val mimeType = cursor.getString(mimeTypeIndex)
                        val bucketIdIndex = cursor.getColumnIndexOrThrow("bucket_id")
                        val bucketId = cursor.getLong(bucketIdIndex)
                        // On this path a row stands for one folder: its size comes from the count
                        // column of columnsWithCount, not from counting rows.
                        var folderTotalNumIndex = cursor.getColumnIndexOrThrow("count")
                        val folderTotalNum = cursor.getInt(folderTotalNumIndex)
                        val bucket = PhotoFolderBean()
                        bucket.setBucketId(bucketId)
                        bucket.setFirstImagePath(path)
                        bucket.setFolderName(folderName)
                        bucket.setFirstMimeType(mimeType)
                        bucket.setFolderTotalNum(folderTotalNum)
                        albumList.add(bucket)
                        totalCount += folderTotalNum
                    } while (cursor.moveToNext())
                }
                val albumAll = PhotoFolderBean()
                // The cursor is rewound so that the all-photos cover is the overall newest image.
                // On the Q path the cover is a URI string from the data source rather than the
                // DATA path.
                if (cursor.moveToFirst()) {
                    val path = if (PlayerUtils.isAndroidQ()) {
                        dataSource.getUriString(cursor)
                    } else {
                        val pathIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                        cursor.getString(pathIndex)
                    }
                    albumAll.setFirstImagePath(path)
                    val mimeTypeIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
                    val mimeType = cursor.getString(mimeTypeIndex)
                    albumAll.setFirstMimeType(mimeType)
                }
                // With no images counted, the method returns here and skips both the sort and the
                // callback. The finally block still closes the cursor.
                if (totalCount == 0) {
                    return true
                }
                // Sorting happens before the all-photos entry is inserted, so that entry stays at
                // index 0 whatever its count.
                albumList.sortWith(PhotoFolderComparator)
                albumAll.setFolderTotalNum(totalCount)
                // PhotoPageLoader reads -1 as "no bucket filter", so picking this entry pages
                // through every album.
                albumAll.setBucketId(-1)
                albumAll.setFolderName("全部照片")
                albumList.add(0, albumAll)
            }
        } catch (e: Exception) {
            // Any failure ends reading, including a missing column reported by
            // getColumnIndexOrThrow. Folders added before the failure are still delivered below.
            Log.e("PhotoLoader", "loadAllAlbum - doInBackground: ", e)
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        for (folderBean in albumList) {
            Log.d("PhotoLoader", "doInBackground: mediaFolder: $folderBean")
        }
        callback?.invoke(albumList)
        val cost = System.currentTimeMillis() - startTime
        Log.w("PhotoLoader", "loadAllAlbum - doInBackground: size: ${albumList.size} cost: ${cost}ms")
        return true
    }

    override fun onSuccess(item: Any?) {
    }
}
