package app.videoedit.ui

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

/**
 * The app's helpers for players, media files and teen mode.
 */
object PlayerUtils {
    /** Teen mode's preferences: "password" (4 digits) and "booleanKey" (daily minutes, "" when off). */
    private const val TEEN_PREFS = "JUZHEN_Account_DATA_YOUMENG"

    /** True while teen mode is on, that is while a daily time limit is kept. */
    @JvmStatic
    fun isTeenagerMode(context: Context): Boolean =
        !context.getSharedPreferences(TEEN_PREFS, Context.MODE_PRIVATE).getString("booleanKey", null).isNullOrEmpty()

    @JvmStatic
    fun isTimeLimitSet(context: Context): Boolean = isTeenagerMode(context)

    /** The stored teen-mode password, or null when none is set. */
    @JvmStatic
    fun getPassword(context: Context): String? =
        context.getSharedPreferences(TEEN_PREFS, Context.MODE_PRIVATE).getString("password", null)

    /** Turns teen mode on with the daily minutes, or off (the minutes are then dropped). */
    @JvmStatic
    fun setTeenagerMode(context: Context, open: Boolean, minutes: String) {
        context.getSharedPreferences(TEEN_PREFS, Context.MODE_PRIVATE).edit()
            .putString("booleanKey", if (open) minutes else "").commit()
    }

    @JvmStatic
    fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun isAndroidO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /** From Android 10 on, apps read media through content URIs instead of file paths. */
    @JvmStatic
    fun useContentUri(): Boolean = isAndroidQ()

    @JvmStatic
    fun isImage(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("image")

    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("video")

    @JvmStatic
    fun isAudio(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("audio")

    @JvmStatic
    fun isImageMimeType(mimeType: String?): Boolean = isImage(mimeType)

    @JvmStatic
    fun isVideoMimeType(mimeType: String?): Boolean = isVideo(mimeType)

    /** Types the picker never lists. */
    @JvmStatic
    fun isExcludedMimeType(mimeType: String?): Boolean = mimeType == "image/gif" || mimeType == "image/svg+xml"

    /** A wildcard type that the file extension could not resolve. */
    @JvmStatic
    fun isUnsupportedMimeType(mimeType: String?): Boolean = mimeType.isNullOrEmpty() || mimeType.endsWith("/*")

    @JvmStatic
    fun getMimeTypeFromPath(path: String?): String {
        val ext = MimeTypeMap.getFileExtensionFromUrl(path ?: "")
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase()) ?: "image/*"
    }

    @JvmStatic
    fun checkPath(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun checkImagePath(path: String?): Boolean = checkPath(path)

    @JvmStatic
    fun getFileName(path: String?): String = File(path ?: "").name

    @JvmStatic
    fun buildContentUri(id: Long, mimeType: String?): String = getFilePathById(id, mimeType)

    /** content:// URI of a MediaStore row in the collection of its kind. */
    @JvmStatic
    fun getFilePathById(id: Long, mimeType: String?): String {
        val collection = when {
            isImage(mimeType) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            isVideo(mimeType) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            isAudio(mimeType) -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
        return ContentUris.withAppendedId(collection, id).toString()
    }

    /** Query arguments of a page: selection, sort order, limit and offset. */
    @JvmStatic
    fun createQueryBundle(selection: String, selectionArgs: Array<String>, limit: Int, offset: Int, orderBy: String): Bundle =
        Bundle().apply {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, orderBy)
            putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
        }
}
