/*
 * Shows the given file size in the result screen's size label, or hides the label when there is
 * none.
 */
package app.videoedit.ui

import android.view.View
import com.dalnomex.tools.videoedit.VideoMd5ResultActivity

class Md5FileSizeUpdater(
    private val fileSize: String?,
    private val activity: VideoMd5ResultActivity,
) : Runnable {
    override fun run() {
        if (fileSize.isNullOrEmpty()) {
            // GONE also frees the label's layout space.
            activity.binding.tvVideoSize.visibility = View.GONE
        } else {
            activity.binding.tvVideoSize.text = "视频大小：" + fileSize
            activity.binding.tvVideoSize.visibility = View.VISIBLE
        }
    }
}
