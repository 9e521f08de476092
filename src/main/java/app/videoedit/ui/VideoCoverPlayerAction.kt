/*
 * When invoked, schedules a VideoCoverSeekRunnable on the player view to run after a 1000 ms
 * delay.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoCoverActivity

class VideoCoverPlayerAction(val activity: VideoCoverActivity) : Function0<Unit> {
	override fun invoke() {
		val binding = activity.viewDataBinding
		binding.rxPlayer.postDelayed(VideoCoverSeekRunnable(activity), 1000)
	}
}
