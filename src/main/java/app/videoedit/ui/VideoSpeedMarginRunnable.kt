/*
 * Places three marks along the speed bar, setting their left margins to half of startMark's width
 * plus 3, 7 and 11 sixteenths of the bar's width.
 */
package app.videoedit.ui

import androidx.constraintlayout.widget.ConstraintLayout
import common.util.ToastUtils
import com.dalnomex.tools.videoedit.VideoSpeedActivity

class VideoSpeedMarginRunnable(val activity: VideoSpeedActivity) : Runnable {
	override fun run() {
		val binding = activity.viewDataBinding
		// Example: a 320 px bar gives 20 px per sixteenth, so with a 40 px startMark the margins
		// come out as 80, 160 and 240.
		val value = (binding.speedBar.getWidth().toFloat() - 0) / 16.0f
		PlayerUtils.dp2px(ToastUtils.getApp(), 20F)
		var param = binding.firstMark.getLayoutParams() as ConstraintLayout.LayoutParams
		param.leftMargin = (0 + binding.startMark.getWidth()
						   .toFloat() / 2.0f + value * 3.0f).toInt()
		binding.firstMark.setLayoutParams(param)
		param = binding.secondMark.getLayoutParams() as ConstraintLayout.LayoutParams
		param.leftMargin = (0 + binding.startMark.getWidth()
						   .toFloat() / 2.0f + value * 7.0f).toInt()
		binding.secondMark.setLayoutParams(param)
		param = binding.thirdMark.getLayoutParams() as ConstraintLayout.LayoutParams
		param.leftMargin = (0 + binding.startMark.getWidth()
						   .toFloat() / 2.0f + value * 11.0f).toInt()
		binding.thirdMark.setLayoutParams(param)
	}
}
