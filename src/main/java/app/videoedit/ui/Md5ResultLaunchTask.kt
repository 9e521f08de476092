/*
 * Runnable that hides loading and opens VideoMd5ResultActivity. It passes the new file path and
 * the old and new MD5 values as the extras "path", "oldMd5" and "newMd5", and null MD5 values are
 * passed as they are.
 */
package app.videoedit.ui

import android.content.Intent
import com.dalnomex.tools.videoedit.VideoMd5Activity
import com.dalnomex.tools.videoedit.VideoMd5ResultActivity

class Md5ResultLaunchTask(
        private val activity: VideoMd5Activity,
        private val newPath: String,
        private val oldMd5: String?,
        private val newMd5: String?
) : Runnable {

    override fun run() {
        activity.hideLoading()
        val context = activity.context
        context.startActivity(Intent(context, VideoMd5ResultActivity::class.java).apply {
            putExtra("path", newPath)
            putExtra("oldMd5", oldMd5)
            putExtra("newMd5", newMd5)
        })
    }
}
