package com.lornetia.luping.utils

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

object Utils {
    /** Has the media scanner add the file, so the gallery shows it. */
    fun notifyGallery(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
    }
}
