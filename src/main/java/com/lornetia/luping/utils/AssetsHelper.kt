/*
 * Copies a named asset into a new file under an AssetsCache folder in the cache directory and
 * returns that file, or returns null if any step throws.
 */
package com.lornetia.luping.utils

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object AssetsHelper {
    /**
     * Each call makes a new file named after the current millisecond time with an .mp4 suffix, so
     * repeated calls for the same asset leave separate copies.
     */
    public fun readFile(context: Context, name: String): File? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = context.assets.open(name)
            val cacheFile =
                File("${context.cacheDir.path}${File.separator}AssetsCache")
            if (!cacheFile.exists()) {
                cacheFile.mkdirs()
            }
            val outFile =
                File("${cacheFile.path}${File.separator}${System.currentTimeMillis()}.mp4")
            if (!cacheFile.exists()) {
                outFile.createNewFile()
            }
            outputStream = FileOutputStream(outFile)
            // Copies in 2 KB chunks; read returns -1 at end of stream, and i holds each chunk's
            // byte count so only the filled part of temp is written.
            val temp = ByteArray(1024 * 2)
            var i = 0
            while (inputStream.read(temp).also { i = it } != -1) {
                outputStream.write(temp, 0, i)
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            return outFile
        } catch (e: Throwable) {
            // On failure both streams are closed and any close error is swallowed, then execution
            // falls through to return null.
            runCatching { outputStream?.close() }
            runCatching { inputStream?.close() }
        }
        return null;
    }
}
