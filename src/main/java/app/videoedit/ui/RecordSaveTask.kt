/*
 * Copies the activity's video to filePath. On success it records the copy in the Room database as
 * a ClearResultItem with the current time, path and file name; a failed copy shows save error 3.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.MirrorResultActivity
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import app.videoedit.ui.db.entity.ClearResultItem

class RecordSaveTask(
    private val activity: MirrorResultActivity,
    private val filePath: String
) : Runnable {
    override fun run() {
        if (activity.videoPath.let { PlayerViewUtils.copyFile(it, filePath) }) {
            val clearResultItem = ClearResultItem(
                System.currentTimeMillis(),
                filePath,
                PlayerViewUtils.getFileName(filePath)
            )
            activity.unusedCounter = 1
            MyRoomDatabase.getInstance().getMusicDao().insert(clearResultItem)
        } else {
            activity.showSaveError("3")
        }
    }
}
