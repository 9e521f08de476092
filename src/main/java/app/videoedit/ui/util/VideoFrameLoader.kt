package app.videoedit.ui.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File

/**
 * Reads a video's thumbnails, one per interval, on a work thread for the frame tracks; onLoaded
 * runs on the main thread when a video's thumbnails are in.
 */
class VideoFrameLoader {
    private val frames = HashMap<String, List<Bitmap?>>()
    private var interval = 3000.0
    private val intervals = HashMap<String, Double>()
    var onLoaded: (() -> Unit)? = null

    fun load(file: File, intervalMs: Double) {
        interval = intervalMs
        Thread {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(file.path)
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                val list = ArrayList<Bitmap?>()
                var time = 0.0
                while (time < duration) {
                    list.add(retriever.getScaledFrameAtTime((time * 1000).toLong(), MediaMetadataRetriever.OPTION_CLOSEST_SYNC, THUMB_SIZE, THUMB_SIZE))
                    time += intervalMs
                }
                synchronized(frames) {
                    frames[file.path] = list
                    intervals[file.path] = intervalMs
                }
                MainThreadHandler.getHandler().post { onLoaded?.invoke() }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }.start()
    }

    /** The thumbnail of the video at path nearest before timeMs, if it has been read. */
    fun frameAt(path: String, timeMs: Long): Bitmap? = synchronized(frames) {
        frames[path]?.getOrNull((timeMs / (intervals[path] ?: interval)).toInt())
    }

    companion object {
        private const val THUMB_SIZE = 160

        @JvmStatic
        var instance: VideoFrameLoader? = null
    }
}
