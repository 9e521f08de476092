/*
 * Copies the source to the works-library file with PlayerViewUtils.copyFile. On success it sets
 * resultState to 1 and records a ClearResultItem holding the current time, the file path and its
 * computed MD5 through musicDao; otherwise it shows save error "3".
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMd5ResultActivity
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import app.videoedit.ui.db.entity.ClearResultItem
import app.videoedit.ui.util.Md5Helper

class Md5RecordSaveTask(
    private val activity: VideoMd5ResultActivity,
    private val filePath: String
) : Runnable {

    override fun run() {
        val md5Value: String?
        if (PlayerViewUtils.copyFile(activity.videoPath, filePath)) {
            md5Value = Md5Helper.computeMd5(filePath)
            val item = ClearResultItem(System.currentTimeMillis(), filePath, md5Value)
            activity.resultState = 1
            MyRoomDatabase.getInstance().getMusicDao().insert(item)

        } else {
            activity.showSaveError("3")
        }
    }
}
