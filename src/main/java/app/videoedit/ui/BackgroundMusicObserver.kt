/*
 * Sends the background music screen's integer events to actions: closing, exporting with the
 * chosen music, scanning device audio for a picker, picking music, opening a volume dialog, and
 * starting progress polling. Event 3 stores a Timer in progressTimer, and
 * BackgroundMusicSeekRunnable later cancels and clears it.
 */
package app.videoedit.ui

import android.content.Intent
import android.database.Cursor
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.BackgroundMusicActivity
import com.dalnomex.tools.videoedit.LocalMusicActivity
import com.dalnomex.tools.videoedit.bean.Music
import com.dalnomex.tools.videoedit.databinding.ActivityVideoBackMusicBinding
import app.editor.dialog.MusicVoiceDialog
import java.io.File
import java.util.Timer
import common.util.ToastUtils

/**
 * 描述: 背景音乐事件监听
 */
class BackgroundMusicObserver(private val activity: BackgroundMusicActivity) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        when (value) {
            1 -> {
                activity.finish()
            }
            2 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.actionLiveData.value = null
                // needMix is true when there is no music path, so a null or empty path only shows
                // a toast and export never starts.
                var needMix = activity.musicPath == null || activity.musicPath!!.isEmpty()
                if (needMix) {
                    ToastUtils.showToast(activity, "未发现设置新的背景音乐")
                } else {
                    activity.mixAudioAndExport()
                }
            }
            5 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.actionLiveData.value = null
                val musics: MutableList<Music> = mutableListOf()
                var cursor: Cursor? = null
                try {
                    // Queries all external audio sorted by title key. If the cursor is null, the
                    // !! below throws and the catch handles it, so the picker still opens with an
                    // empty list.
                    cursor = ToastUtils.getApp().contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY)
                    while (cursor!!.moveToNext()) {
                        val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                        // Skips rows whose file path no longer exists on disk.
                        if (!File(path).exists()) {
                            continue
                        }
                        val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                        val album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM))
                        val artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                        val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                        val duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                        // Only tracks longer than 1000 ms are offered, so a clip of exactly one
                        // second is dropped.
                        if (duration > 1000) {
                            musics.add(Music(name, path, album, artist, size, duration))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
                // The picker receives the filtered list as a parcelable extra, with canUse set to
                // true.
                activity.pickerLauncher.launch(Intent(activity.context, LocalMusicActivity::class.java).apply {
                    putParcelableArrayListExtra("list", ArrayList(musics))
                    putExtra("canUse", true)
                })
            }
            6 -> {
                activity.pickMusic(1)
            }
            7 -> {
                activity.pickMusic(2)
            }
            4 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.actionLiveData.value = null
                MusicVoiceDialog(activity.context, activity.videoVolume, activity.musicVolume, BackgroundMusicVolumeListener(activity)).show()
            }
            // Plays and hides i, then runs PlayProgressTask immediately and every 100 ms on a new
            // Timer kept in progressTimer.
            3 -> {
                PlayerUtils.resumePlayer((activity.viewDataBinding as ActivityVideoBackMusicBinding).rxPlayer)
                (activity.viewDataBinding as ActivityVideoBackMusicBinding).i.visibility = View.GONE
                Timer().also { activity.progressTimer = it }.schedule(BackgroundMusicActivity.PlayProgressTask(activity), 0, 100)
            }
        }
    }
}
