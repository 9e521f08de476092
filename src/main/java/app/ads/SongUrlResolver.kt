package app.ads

import android.media.MediaMetadataRetriever

/**
 * Reads a song's length from its file or stream. Blocks while it reads, so call it off the main
 * thread.
 */
object SongUrlResolver {
    /** The length as mm:ss, or "--" when it can't be read. */
    fun resolveDuration(url: String): String {
        val retriever = MediaMetadataRetriever()
        return try {
            if (url.startsWith("http")) retriever.setDataSource(url, HashMap()) else retriever.setDataSource(url)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull()
                ?.let { DurationFormat.formatDuration(it) } ?: "--"
        } catch (e: Exception) {
            "--"
        } finally {
            retriever.release()
        }
    }
}
