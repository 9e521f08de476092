/*
 * Runnable that copies the file at path to tempPath. On success it sets the activity's index to 1
 * and inserts a MusicEntity with the current time, tempPath and the copy's size through the Room
 * video DAO. On failure it shows message "3".
 */
package app.videoedit.ui

import app.videoedit.ui.db.entity.MusicEntity
import com.dalnomex.tools.videoedit.PhotoClearActivity
import com.dalnomex.tools.videoedit.room.MyRoomDatabase

class PhotoClearSaveTask(private val path: String, private val tempPath: String, private val activity: PhotoClearActivity) : Runnable {

    override fun run() {
        if (PlayerViewUtils.copyFile(path, tempPath)) {
            val musicEntity = MusicEntity(System.currentTimeMillis(), tempPath, PlayerViewUtils.getFileSize(tempPath))
            activity.index = 1
            MyRoomDatabase.getInstance().getVideoDao().insert(musicEntity)
        } else {
            activity.showMessage("3")
        }
    }
}
