/*
 * Copies the activity's video to a new mp4 output path and appends the current time in
 * milliseconds. It then computes MD5 hashes of the source and the copy. The outcome goes to the
 * main-thread handler, either as Md5ResultLaunchTask with both hashes or as Md5ConvertErrorTask.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMd5Activity
import app.videoedit.ui.util.MainThreadHandler
import app.videoedit.ui.util.Md5Helper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.text.Charsets

class Md5FileCopyTask(
    private val activity: VideoMd5Activity
) : Runnable {
    override fun run() {
        val videoSavePath = PlayerViewUtils.createOutputPath(activity.videoPath, "mp4")
        // Both paths are force-unwrapped, so a null video path or output path throws here instead
        // of being reported.
        val videoPath = activity.videoPath!!
        videoSavePath!!
        // An empty path is reported with an empty error message, and no file is opened.
        if (videoPath.isEmpty()) {
            MainThreadHandler.getHandler().post(Md5ConvertErrorTask(activity, ""))
            return
        }
        val bArr = ByteArray(1024)
        var inputStream: FileInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            // copy the video and append a timestamp so the copy gets a different MD5
            inputStream = FileInputStream(File(videoPath))
            fileOutputStream = FileOutputStream(File(videoSavePath))
            // Copies in 1024-byte chunks. read returns -1 at end of file and the last chunk may be
            // partial, which is why count is passed to write.
            var count = inputStream.read(bArr)
            while (count != -1) {
                fileOutputStream.write(bArr, 0, count)
                count = inputStream.read(bArr)
            }
            fileOutputStream.write(System.currentTimeMillis().toString().toByteArray(Charsets.UTF_8))
            val computeMd5 = Md5Helper.computeMd5(activity.videoPath)
            val computeMd52 = Md5Helper.computeMd5(videoSavePath)
            MainThreadHandler.getHandler().post(Md5ResultLaunchTask(activity, videoSavePath, computeMd5, computeMd52))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any error from opening, copying or hashing lands here, and the error task gets the
            // exception message, which can be null.
            MainThreadHandler.getHandler().post(Md5ConvertErrorTask(activity, e.message))
        } finally {
            fileOutputStream?.close()
            inputStream?.close()
        }
    }
}
