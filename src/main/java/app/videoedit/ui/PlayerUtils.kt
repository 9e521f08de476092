package app.videoedit.ui

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.ImageView
import app.common.base.helper.EditorHelper
import app.editor.player.PlaybackEndListener
import app.editor.player.PlaybackReadyListener
import app.videoedit.media.listener.OnVideoInfoListener
import app.videoedit.media.model.VideoInfo
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import common.util.ToastUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's helpers for players, media files and teen mode: sizes, the editor screens' preview
 * player, media info, the files the jobs write (all in the app's store folders) and teen mode.
 */
object PlayerUtils {
    private val fileCount = AtomicInteger()
    private var lastClickTime = -1000L
    private val players = ArrayList<Pair<WeakReference<PlayerView>, Player>>()

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = ToastUtils.getScreenWidth(context)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = ToastUtils.dp2px(context, dp)

    /** Plays the preview; from its end, it starts again. */
    @JvmStatic
    fun resumePlayer(view: PlayerView) {
        val player = view.player ?: return
        if (player.playbackState == Player.STATE_ENDED) {
            player.seekTo(0)
        }
        player.play()
    }

    @JvmStatic
    fun pausePlayer(view: PlayerView) {
        view.player?.pause()
    }

    @JvmStatic
    fun seekTo(view: PlayerView, position: Number) {
        view.player?.seekTo(position.toLong())
    }

    /** Pauses the preview at its start. */
    @JvmStatic
    fun reset(view: PlayerView) {
        pausePlayer(view)
        seekTo(view, 0)
    }

    /** Gives the view a player (if it has none) with the media at path loaded, not yet playing. */
    @JvmStatic
    fun initPlayer(context: Context, view: PlayerView, path: String?) {
        if (EditorHelper.getPlayerChecked(path, context, "context", view, "rxPlayer", path, "url") == null) {
            val player = EditorHelper.buildPlayer(context, "context", context)
            EditorHelper.attachPlayer(context, player, player, "", view, player, false)
        }
        EditorHelper.prepareMedia(view, path, "initPlayer", "str", "videoedit", "initPlayer")
    }

    /** Runs action once, when the preview is next ready to play. */
    @JvmStatic
    fun setOnReadyListener(view: PlayerView, action: () -> Unit) {
        val player = view.player ?: return
        lateinit var listener: PlaybackReadyListener
        listener = PlaybackReadyListener {
            player.removeListener(listener)
            action()
        }
        player.addListener(listener)
    }

    /** Runs action each time the preview plays to its end. */
    @JvmStatic
    fun setOnEndedListener(view: PlayerView, action: () -> Unit) {
        view.player?.addListener(PlaybackEndListener(action))
    }

    /** Runs action each time the preview starts playing. */
    @JvmStatic
    fun setOnPlayingListener(view: PlayerView, action: () -> Unit) {
        view.player?.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) action()
            }
        })
    }

    /** Keeps the player that EditorHelper put in the view, for releaseAll. */
    @JvmStatic
    fun track(view: PlayerView, player: Player) {
        players.add(Pair(WeakReference(view), player))
    }

    /** Releases the players put in views that no view shows any more. */
    @JvmStatic
    fun releaseAll() {
        val iterator = players.iterator()
        while (iterator.hasNext()) {
            val (view, player) = iterator.next()
            if (view.get()?.player !== player) {
                player.release()
                iterator.remove()
            }
        }
    }

    /**
     * Reads the frame size, length and rotation of the media file on a work thread and hands them
     * to the listener there; a file that can't be read gives nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun loadVideoInfo(context: Context, path: String?, listener: OnVideoInfoListener? = null) {
        Thread {
            val retriever = MediaMetadataRetriever()
            try {
                if (path != null && path.startsWith("content://")) {
                    retriever.setDataSource(context, Uri.parse(path))
                } else {
                    retriever.setDataSource(path)
                }
                fun read(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
                val info = VideoInfo(
                    read(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toFloat(),
                    read(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toFloat(),
                    read(MediaMetadataRetriever.METADATA_KEY_DURATION),
                    read(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt()
                )
                listener?.onResult(info)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }.start()
    }

    /** The folder of the app's store of that name (made if missing), ending in "/"; "" if none can be made. */
    @JvmStatic
    fun getStoreDir(name: String): String {
        val app = ToastUtils.getApp()
        val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, name)
        return if (dir.isDirectory || dir.mkdirs()) dir.absolutePath + "/" else ""
    }

    /** A new file name for a file made from path, with the extension ext. */
    @JvmStatic
    fun buildFileName(path: String?, ext: String): String =
        "edit_" + System.currentTimeMillis() + "_" + fileCount.incrementAndGet() + "." + ext

    /** A new file in the video store for the output of a job on path, with the extension ext. */
    @JvmStatic
    fun createOutputPath(path: String?, ext: String): String {
        val dir = getStoreDir("store_video")
        return if (dir.isEmpty()) "" else dir + buildFileName(path, ext)
    }

    /** Copies the file; false if it can't be read or written. */
    @JvmStatic
    fun copyFile(from: String?, to: String): Boolean {
        if (from.isNullOrEmpty()) return false
        return try {
            File(from).copyTo(File(to), true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** Shows the image file in the view. */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?) {
        Glide.with(view).load(path).into(view)
    }

    /** Pixel width of a brush of the given size (1..): a sixtieth of the screen width per step. */
    @JvmStatic
    fun calcStrokeWidth(screenWidth: Int, size: Float): Float = screenWidth * size / 60f

    /** Width of the bottom dialogs: the whole screen. */
    @JvmStatic
    fun dialogWidth(screenWidth: Int): Int = screenWidth

    /** True for a click within half a second of the last one that was let through. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 500) {
            return true
        }
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun getFileSize(path: String): Long = File(path).length()

    /** Teen mode's preferences: "password" (4 digits) and "booleanKey" (daily minutes, "" when off). */
    private const val TEEN_PREFS = "JUZHEN_Account_DATA_YOUMENG"

    /** True while teen mode is on, that is while a daily time limit is kept. */
    @JvmStatic
    fun isTeenagerMode(context: Context): Boolean =
        !context.getSharedPreferences(TEEN_PREFS, Context.MODE_PRIVATE).getString("booleanKey", null).isNullOrEmpty()

    @JvmStatic
    fun isTimeLimitSet(context: Context): Boolean = isTeenagerMode(context)

    /** The stored teen-mode password, or null when none is set. */
    @JvmStatic
    fun getPassword(context: Context): String? =
        context.getSharedPreferences(TEEN_PREFS, Context.MODE_PRIVATE).getString("password", null)

    /** Turns teen mode on with the daily minutes, or off (the minutes are then dropped). */
    @JvmStatic
    fun setTeenagerMode(context: Context, open: Boolean, minutes: String) {
        context.getSharedPreferences(TEEN_PREFS, Context.MODE_PRIVATE).edit()
            .putString("booleanKey", if (open) minutes else "").commit()
    }

    @JvmStatic
    fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun isAndroidO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /** From Android 10 on, apps read media through content URIs instead of file paths. */
    @JvmStatic
    fun useContentUri(): Boolean = isAndroidQ()

    @JvmStatic
    fun isImage(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("image")

    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("video")

    @JvmStatic
    fun isAudio(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("audio")

    @JvmStatic
    fun isImageMimeType(mimeType: String?): Boolean = isImage(mimeType)

    @JvmStatic
    fun isVideoMimeType(mimeType: String?): Boolean = isVideo(mimeType)

    /** Types the picker never lists. */
    @JvmStatic
    fun isExcludedMimeType(mimeType: String?): Boolean = mimeType == "image/gif" || mimeType == "image/svg+xml"

    /** A wildcard type that the file extension could not resolve. */
    @JvmStatic
    fun isUnsupportedMimeType(mimeType: String?): Boolean = mimeType.isNullOrEmpty() || mimeType.endsWith("/*")

    @JvmStatic
    fun getMimeTypeFromPath(path: String?): String {
        val ext = MimeTypeMap.getFileExtensionFromUrl(path ?: "")
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase()) ?: "image/*"
    }

    @JvmStatic
    fun checkPath(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun checkImagePath(path: String?): Boolean = checkPath(path)

    @JvmStatic
    fun getFileName(path: String?): String = File(path ?: "").name

    @JvmStatic
    fun buildContentUri(id: Long, mimeType: String?): String = getFilePathById(id, mimeType)

    /** content:// URI of a MediaStore row in the collection of its kind. */
    @JvmStatic
    fun getFilePathById(id: Long, mimeType: String?): String {
        val collection = when {
            isImage(mimeType) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            isVideo(mimeType) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            isAudio(mimeType) -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
        return ContentUris.withAppendedId(collection, id).toString()
    }

    /** Query arguments of a page: selection, sort order, limit and offset. */
    @JvmStatic
    fun createQueryBundle(selection: String, selectionArgs: Array<String>, limit: Int, offset: Int, orderBy: String): Bundle =
        Bundle().apply {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, orderBy)
            putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
        }
}
