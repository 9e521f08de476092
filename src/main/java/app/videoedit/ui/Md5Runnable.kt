/*
 * Background task that starts loading the video duration with an Md5ProgressListener. It then
 * measures the file at videoPath and posts a readable size to the main thread through
 * Md5FileSizeUpdater. Nothing is posted when the file is missing, unreadable or reports zero
 * bytes.
 */
package app.videoedit.ui

import app.videoedit.ui.util.MainThreadHandler
import com.dalnomex.tools.videoedit.VideoMd5ResultActivity
import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat

class Md5Runnable(private val activity: VideoMd5ResultActivity) : Runnable {
    override fun run() {
        PlayerUtils.loadVideoInfo(
            activity.context, activity.videoPath,
            Md5ProgressListener(activity)
        )
        val file = File(activity.videoPath)
        var size: String? = null
        var totalSize: Long = 0
        // Any exception while opening or reading the file leaves totalSize at 0, so no size update
        // is posted.
        try {
            if (file.exists()) {
                val fis = FileInputStream(file)
                totalSize = file.length()
                fis.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (totalSize > 0) {
            val df = DecimalFormat("#.00")
            // Units step up by powers of 1024 and use two decimals, e.g. 1536 bytes gives 1.50KB
            // and 5,242,880 bytes gives 5.00MB.
            size = when {
                totalSize == 0L -> {
                    "0B"
                }
                totalSize < 1024 -> {
                    df.format(totalSize.toDouble()) + "B"
                }
                totalSize < 1048576 -> {
                    df.format(totalSize / 1024.0) + "KB"
                }
                totalSize < 1073741824 -> {
                    df.format(totalSize / 1048576.0) + "MB"
                }
                else -> {
                    df.format(totalSize / 1073741824.0) + "GB"
                }
            }
            MainThreadHandler.getHandler().post(Md5FileSizeUpdater(size, activity))
        }
    }
}
