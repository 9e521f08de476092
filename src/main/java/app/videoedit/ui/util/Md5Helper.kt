package app.videoedit.ui.util

import java.io.File
import java.security.MessageDigest

object Md5Helper {
    /** The MD5 of the file's bytes as 32 lowercase hex digits; null if the file can't be read. */
    @JvmStatic
    fun computeMd5(path: String?): String? {
        if (path.isNullOrEmpty()) return null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            File(path).inputStream().use { input ->
                val buffer = ByteArray(8192)
                var count = input.read(buffer)
                while (count != -1) {
                    digest.update(buffer, 0, count)
                    count = input.read(buffer)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
