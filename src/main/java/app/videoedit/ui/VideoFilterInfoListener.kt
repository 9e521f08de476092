/*
 * Stores the reported video width and height in the activity's startX and startY, then posts
 * VideoFilterLayoutRunnable to the video container, which reads them later.
 */
package app.videoedit.ui

import app.videoedit.media.listener.OnVideoInfoListener
import app.videoedit.media.model.VideoInfo
import com.dalnomex.tools.videoedit.VideoFilterActivity

class VideoFilterInfoListener(val activity: VideoFilterActivity) : OnVideoInfoListener {
	override fun onResult(info: VideoInfo) {
		activity.startX = info.width.toFloat()
		activity.startY = info.height.toFloat()
		activity.viewDataBinding.videoContainer.post(VideoFilterLayoutRunnable(activity))
	}
}
