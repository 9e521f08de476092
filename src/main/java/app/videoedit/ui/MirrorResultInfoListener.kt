/*
 * Stores the reported video width and height as floats on the activity, then posts
 * MirrorResultLayoutRunnable to the video container, which runs later and can read them.
 */
package app.videoedit.ui

import app.videoedit.media.listener.OnVideoInfoListener
import app.videoedit.media.model.VideoInfo
import com.dalnomex.tools.videoedit.MirrorResultActivity

class MirrorResultInfoListener(val activity: MirrorResultActivity) : OnVideoInfoListener {
	override fun onResult(info: VideoInfo) {
		activity.videoWidth = info.width.toFloat()
		activity.videoHeight = info.height.toFloat()
		activity.viewDataBinding.videoContainer.post(MirrorResultLayoutRunnable(activity))
	}
}
