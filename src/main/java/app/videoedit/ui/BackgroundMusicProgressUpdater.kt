/*
 * Runnable that reads audioPlayerHelper's position and passes it to zoomFrameLayout. It also shows
 * that position in tvTime, formatted by TimeFormatter.
 */
package app.videoedit.ui

import app.videoedit.ui.util.TimeFormatter
import com.dalnomex.tools.videoedit.BackgroundMusicActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoBackMusicBinding

class BackgroundMusicProgressUpdater(private val activity: BackgroundMusicActivity) : Runnable {
    override fun run() {
        val position = activity.audioPlayerHelper?.position
        val binding = activity.binding as ActivityVideoBackMusicBinding
        // A null helper makes position null, and the !! then throws, so this must only run while
        // the helper exists.
        binding.zoomFrameLayout.updateTime(position!!)
        binding.tvTime.text = TimeFormatter.format(position)
    }
}
