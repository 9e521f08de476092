/*
 * Fits the video preview inside its container at the source aspect ratio, stores that size on the
 * activity and applies it to videoLayout, then sets markOffset from the screen width.
 */
package app.videoedit.ui

import common.util.ToastUtils
import com.dalnomex.tools.videoedit.AddMarkActivity

/**
 * 根据视频宽高比调整预览大小
 */
class AddMarkLayoutRunnable(val activity: AddMarkActivity) : Runnable {
	override fun run() {
		// The zero checks also keep the ratio below from dividing by zero.
		if (activity.sourceWidth != 0f && activity.sourceHeight != 0f) {
			val binding = activity.viewDataBinding

			////视频框的宽
			val containerWidth = binding.videoContainer.getWidth().toFloat()

			////视频框的高
			val containerHeight = binding.videoContainer.getHeight().toFloat()
			val xyRatio = activity.sourceWidth / activity.sourceHeight

			//视频框宽高比大于视频宽高比
			if (containerWidth / containerHeight > xyRatio) {
				activity.previewWidth = containerHeight * xyRatio
				activity.previewHeight = containerHeight
			} else {
				activity.previewWidth = containerWidth
				activity.previewHeight =
					containerWidth * (activity.sourceHeight / activity.sourceWidth)
			}
			val params = binding.videoLayout.getLayoutParams()
			params.width = activity.previewWidth.toInt()
			params.height = activity.previewHeight.toInt()
			binding.videoLayout.setLayoutParams(params)
			// Half of the horizontal space beside the preview, less 19 dp; for example, a 1080 px
			// screen and a 1000 px preview give 40 px minus 19 dp.
			activity.markOffset =
				(activity.screenWidth - activity.previewWidth) / 2 - PlayerUtils.dp2px(
					ToastUtils.getApp(),
					19F
				)
			val left = PlayerUtils.dp2px(ToastUtils.getApp(), 10F)
			val top = binding.headerView.height
			val right = PlayerUtils.dp2px(ToastUtils.getApp(), 10F)
			val bottom = PlayerUtils.dp2px(ToastUtils.getApp(), 28F)
		}
	}
}
