package app.videoedit.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream

/*
 * Helpers for the images the user picks for the editor screens: their rotation, a decode size and
 * the streams of content uris.
 */

/** Largest side of a decoded picked image. */
private const val MAX_IMAGE_SIDE = 1280

/** The power-of-two sample size that brings an image's larger side down to MAX_IMAGE_SIDE or less. */
fun calculateInSampleSize(width: Int, height: Int): Int {
    var sampleSize = 1
    while (maxOf(width, height) / sampleSize > MAX_IMAGE_SIDE) {
        sampleSize *= 2
    }
    return sampleSize
}

/** The clockwise rotation, in degrees, that the image's EXIF data asks for; 0 if none. */
fun getRotation(context: Context, path: String): Int = try {
    val exif = if (isContentUri(path)) {
        context.contentResolver.openInputStream(Uri.parse(path))!!.use { ExifInterface(it) }
    } else {
        ExifInterface(path)
    }
    when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }
} catch (e: Exception) {
    0
}

fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
    val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    if (rotated !== bitmap) {
        bitmap.recycle()
    }
    return rotated
}

fun isContentUri(path: String?): Boolean = path?.startsWith("content://") == true

fun openInputStream(context: Context, uri: Uri): InputStream? = context.contentResolver.openInputStream(uri)

fun openOutputStream(context: Context, uri: Uri): OutputStream? = context.contentResolver.openOutputStream(uri)

fun closeQuietly(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (e: Exception) {
    }
}
