/*
 * Reacts to the result screen's resultStatus. 1 closes the screen, and 2 builds an mp4 output path
 * from videoPath and runs Md5RecordSaveTask on the worker. Other values, including null, do
 * nothing.
 */
package app.videoedit.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.VideoMd5ResultActivity

class Md5ResultStateObserver(private val activity: VideoMd5ResultActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val result = value as Int?
        if (result == 1) {
            activity.finish()
        } else if (result == 2) {
            // Cleared, so a screen recreated on rotation does not run it again untapped.
            activity.viewModel.resultStatus.value = null
            val targetPath = PlayerViewUtils.createOutputPath(activity.videoPath, "mp4")
            // An empty output path skips the save and reports code "2" through showSaveError.
            if (!TextUtils.isEmpty(targetPath)) {
                activity.worker.execute(Md5RecordSaveTask(activity, targetPath))
            } else {
                activity.showSaveError("2")
            }
        }
    }
}
