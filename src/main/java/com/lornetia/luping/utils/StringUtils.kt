package com.lornetia.luping.utils

import android.os.Environment
import java.io.File

object StringUtils {
    /** The public camera folder (DCIM/Camera/), made when absent; ends with a separator. */
    fun getCameraFolder(): String {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        folder.mkdirs()
        return folder.path + File.separator
    }
}
