package app.videoedit.ui

import app.videoedit.media.listener.OnFilterInfoListener
import app.videoedit.media.model.FilterInfo
import com.dalnomex.tools.videoedit.MirrorResultActivity

class MirrorResultInfoListener(val activity: MirrorResultActivity) : OnFilterInfoListener {
	override fun onResult(info: FilterInfo) {
		activity.videoWidth = info.width.toFloat()
		activity.videoHeight = info.height.toFloat()
		// Stores the source size before posting, so MirrorResultLayoutRunnable reads it on the
		// view queue.
		activity.viewDataBinding.videoContainer.post(MirrorResultLayoutRunnable(activity))
	}
}
