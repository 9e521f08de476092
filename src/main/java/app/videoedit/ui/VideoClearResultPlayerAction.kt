/*
 * A no-argument function that resumes the activity's rxPlayer through PlayerUtils each time it is
 * invoked.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoClearResultActivity

class VideoClearResultPlayerAction(val activity: VideoClearResultActivity) : Function0<Unit> {
	override fun invoke() {
		val binding = activity.viewDataBinding
		PlayerUtils.resumePlayer(binding.rxPlayer)
	}
}
