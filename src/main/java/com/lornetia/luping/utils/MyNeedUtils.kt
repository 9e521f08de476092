package com.lornetia.luping.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Whether the app holds what the recorder's features need.
 */
object MyNeedUtils {
    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Drawing over other apps (floating window, camera preview); granted by install before API 23. */
    fun hasOverlayPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    fun hasCameraPermission(context: Context): Boolean = granted(context, Manifest.permission.CAMERA)

    fun hasRecordPermission(context: Context): Boolean = granted(context, Manifest.permission.RECORD_AUDIO)

    /** Writing to the public camera folder: from API 30 an app's own media files need no permission. */
    fun hasSdcardPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
            granted(context, Manifest.permission.READ_EXTERNAL_STORAGE) &&
            granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
