/*
 * Pauses the player, shows the play button, seeks to pos and shows it as formatted time, then
 * cancels the activity's timer and drops it.
 */
package app.videoedit.ui

import android.view.View
import app.videoedit.ui.util.TimeFormatter
import com.dalnomex.tools.videoedit.AddMarkActivity

class AddMarkUpdater(val activity: AddMarkActivity, val pos: Long) : Runnable {
	override fun run() {
		val binding = activity.viewDataBinding
		PlayerUtils.pausePlayer(binding.rxPlayer)
		binding.playButton.visibility = View.VISIBLE
		PlayerUtils.seekTo(binding.rxPlayer, pos)
		val timeIndex = pos
		binding.timeText.text = TimeFormatter.format(timeIndex)
		activity.timer?.cancel()
		activity.timer = null
	}
}
