package app.videoedit.ui

import app.videoedit.media.listener.OnFilterInfoListener
import app.videoedit.media.model.FilterInfo
import com.dalnomex.tools.videoedit.VideoFilterActivity

class VideoFilterInfoListener(val activity: VideoFilterActivity) : OnFilterInfoListener {
	override fun onResult(info: FilterInfo) {
		activity.startX = info.width.toFloat()
		activity.startY = info.height.toFloat()
		// Sizing is posted to the view's queue so videoContainer's width and height are read
		// later, not now.
		activity.viewDataBinding.videoContainer.post(VideoFilterLayoutRunnable(activity))
	}
}
