/*
 * Runnable that copies the activity's videoUrl to myPath with PlayerUtils.copyFile. On success
 * it inserts a ClearResultItem stamped with the current time and the file
 * name, and sets mode to 1; otherwise it reports save error "3".
 */
package app.videoedit.ui

import app.videoedit.ui.db.entity.ClearResultItem
import com.dalnomex.tools.videoedit.VideoClearResultActivity
import com.dalnomex.tools.videoedit.room.MyRoomDatabase

class VideoClearSaveTask(
    private val activity: VideoClearResultActivity,
    private val myPath: String
) : Runnable {
    override fun run() {
        if (PlayerUtils.copyFile(activity.videoUrl, myPath)) {
            val md5ResultItem =
                ClearResultItem(System.currentTimeMillis(), myPath, PlayerUtils.getFileName(myPath))
            activity.mode = 1
            MyRoomDatabase.getInstance().getMusicDao().insert(md5ResultItem)
        } else {
            activity.showSaveError("3")
        }
    }
}
