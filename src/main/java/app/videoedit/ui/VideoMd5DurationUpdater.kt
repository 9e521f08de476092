/*
 * Runnable that shows the duration in tvVideoTime after the 视频时间 prefix when myDuration is
 * non-empty. When it is null or empty it sets the view to GONE, so the view takes no space. It
 * changes views, so it must run on the main thread.
 */
package app.videoedit.ui

import android.view.View
import com.dalnomex.tools.videoedit.VideoMd5ResultActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoMd5ResultBinding

class VideoMd5DurationUpdater(
    var myDuration: String?,
    private val activity: VideoMd5ResultActivity
) : Runnable {
    override fun run() {
        val binding = activity.binding as ActivityVideoMd5ResultBinding
        if (myDuration != null && myDuration!!.isNotEmpty()) {
            binding.tvVideoTime.text = "视频时间：$myDuration"
            binding.tvVideoTime.visibility = View.VISIBLE
        } else binding.tvVideoTime.visibility = View.GONE
    }
}
