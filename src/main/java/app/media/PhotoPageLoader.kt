/*
 * Loads one page of non-GIF media rows, newest first, either for a single bucket or for all
 * buckets when the album id is -1. doInBackground builds the selection and runs the query, passing
 * paging either through a query bundle or through a LIMIT/OFFSET sort clause. It maps the rows
 * through PhotoQuery.toPhotoBean and wraps them in a PhotoMediaBean, which onSuccess then unpacks
 * for the callback.
 */
package app.media

import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.task.BaseTask
import app.videoedit.ui.PlayerUtils
import com.galrora.xqmfct.bean.PhotoBean
import com.galrora.xqmfct.bean.PhotoMediaBean

class PhotoPageLoader(
    private val dataSource: PhotoQuery,
    private val albumId: Long,
    private val pageSize: Int,
    private val page: Int,
    private val callback: ((itemList: List<PhotoBean>, hasMore: Boolean) -> Unit)?
) : BaseTask() {

    override fun doInBackground(): Any {
        val startTime = System.currentTimeMillis()
        var cursor: Cursor? = null
        try {
            val isAndroidO = PlayerUtils.isAndroidO()
            // An album id of -1 means all albums, so no bucket filter is applied
            val selection = if (albumId == -1L) {
                "(media_type IN (?, ?) AND (mime_type!='image/gif')) AND 0 <= _size AND _size <= 9223372036854775807"
            } else {
                "(media_type IN (?, ?) AND (mime_type!='image/gif')) AND bucket_id=? AND 0 <= _size AND _size <= 9223372036854775807"
            }
            // Both branches skip (page - 1) * pageSize rows, so pages count from 1: page 3 with
            // pageSize 20 starts at row 40. The first branch passes paging through a query bundle,
            // and the other appends LIMIT and OFFSET to the sort order.
            cursor = if (isAndroidO) {
                dataSource.context.contentResolver.query(
                    PhotoQuery.contentUri,
                    PhotoQuery.columns,
                    PlayerUtils.createQueryBundle(
                        selection,
                        dataSource.getSelectionArgs(albumId),
                        pageSize,
                        (page - 1) * pageSize,
                        MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
                    ),
                    null
                )
            } else {
                dataSource.context.contentResolver.query(
                    PhotoQuery.contentUri,
                    PhotoQuery.columns,
                    selection,
                    dataSource.getSelectionArgs(albumId),
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC LIMIT $pageSize OFFSET ${(page - 1) * pageSize}"
                )
            }
            if (cursor != null) {
                val photoItems = ArrayList<PhotoBean>()
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    do {
                        // Rows for which toPhotoBean returns null are dropped, so a page can hold
                        // fewer items than the cursor had rows.
                        val item = dataSource.toPhotoBean(cursor)
                        if (item != null) {
                            photoItems.add(item)
                        }
                    } while (cursor.moveToNext())
                }
                val cost = System.currentTimeMillis() - startTime
                Log.d("PhotoLoader", "doInBackground: page: $page, pageSize: $pageSize, size: ${photoItems.size}, time: ${cost}ms")
                // The more-pages flag is true whenever this page returned any rows, so paging
                // stops only after a page comes back empty. The finally block still closes the
                // cursor after this return.
                return PhotoMediaBean(cursor.count > 0, photoItems)
            }
        } catch (e: Exception) {
            Log.e("PhotoLoader", "doInBackground: ", e)
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        // Reached when the cursor is null or an exception was caught.
        return PhotoMediaBean()
    }

    override fun onSuccess(item: Any?) {
        // A null result gives the callback an empty list and false, so the caller stops paging.
        val photoMedia = item as PhotoMediaBean?
        callback?.invoke(
            photoMedia?.data ?: ArrayList(),
            photoMedia?.isHasNextMore ?: false
        )
    }
}
