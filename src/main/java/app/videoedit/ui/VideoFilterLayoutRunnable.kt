/*
 * Sizes videoLayout to the largest box that fits the container at the source aspect ratio held in
 * startX and startY, and stores that size in endX and endY.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoFilterActivity

/**
 * 根据视频宽高比调整预览大小
 */
class VideoFilterLayoutRunnable(val activity: VideoFilterActivity) : Runnable {
	override fun run() {
		if (activity.startX != 0f && activity.startY != 0f) {
			val binding = activity.viewDataBinding

			////视频框的宽
			val containerWidth = binding.videoContainer.width.toFloat()

			////视频框的高
			val containerHeight = binding.videoContainer.height.toFloat()
			val xyRatio = activity.startX / activity.startY

			//视频框宽高比大于视频宽高比
			if (containerWidth / containerHeight > xyRatio) {
				activity.endX = containerHeight * xyRatio
				activity.endY = containerHeight
			} else {
				activity.endX = containerWidth
				activity.endY = containerWidth * (activity.startY / activity.startX)
			}

			val params = binding.videoLayout.getLayoutParams()
			params.width = activity.endX.toInt()
			params.height = activity.endY.toInt()
			binding.videoLayout.setLayoutParams(params)
		}
	}
}
