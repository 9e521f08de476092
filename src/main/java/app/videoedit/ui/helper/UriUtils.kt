package app.videoedit.ui.helper

import android.net.Uri
import android.provider.MediaStore
import common.util.ToastUtils

object UriUtils {
    /** The file path of a media content uri (its DATA column); "" if it has none. */
    @JvmStatic
    fun getPath(uri: Uri, selection: String?): String {
        return try {
            ToastUtils.getApp().contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) ?: "" else ""
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
