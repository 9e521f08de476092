/*
 * Maps each state from the activity's LiveData to an action. State 4 resumes playback and starts a
 * progress timer, and state 2 starts watermark removal over the drag areas. State 3 finishes the
 * screen, and state 1 posts a task that adds another area; null or any other value does nothing.
 */
package app.videoedit.ui

import android.view.View
import androidx.lifecycle.Observer
import common.util.ToastUtils
import com.dalnomex.tools.videoedit.VideoClearActivity
import com.dalnomex.tools.videoedit.weight.DragScaleView
import java.util.Timer

class VideoClearStateObserver(val activity: VideoClearActivity) : Observer<Int?> {
	override fun onChanged(state: Int?) {
		val binding = activity.viewDataBinding
		if (state == 4) {
			PlayerUtils.resumePlayer(binding.rxPlayer)
			binding.playButton.visibility = View.GONE

			//开始进度
			activity.progressTimer = Timer()
			// The task first runs with no delay, then repeats every 100 ms.
			activity.progressTimer!!.schedule(VideoClearActivity.ProgressTask(activity), 0, 100)
		} else if (state == 2) {
			// Cleared, so a screen recreated on rotation does not run it again untapped.
			activity.viewModel.resultLiveData.value = null
			activity.currentPath = activity.url
			activity.fpsIndex = 1
			activity.filterName = ""
			// Counts the drag children past the first speedIndex; for example, 3 children with
			// speedIndex 1 give mode 2.
			activity.mode = binding.dragContainer.getChildCount() - activity.speedIndex
			if (activity.mode > 0) {
				activity.prepareDelogo()
				if (activity.fpsIndex <= activity.mode) {
					// With fpsIndex 1 and speedIndex 1 this is child 1, and its left and top are
					// moved in by borderOffset while its width and height shrink by it.
					val marker = binding.dragContainer.getChildAt(activity.fpsIndex + activity.speedIndex - 1)
					activity.runDelogo(
						marker.left.toFloat() + DragScaleView.borderOffset,
						marker.top.toFloat() + DragScaleView.borderOffset,
						marker.width.toFloat() - DragScaleView.borderOffset,
						marker.height.toFloat() - DragScaleView.borderOffset
					)
				} else {
					//操作结束,重置
					activity.resetDelogo()
					ToastUtils.showToast(activity, "去水印失败：" + activity.filterName)
				}
			} else {
				ToastUtils.showToast(activity, "未检测到去水印区域")
			}
		} else if (state == 3) {
			activity.finish()
		} else if (state == 1) {
			// 再添加一个去水印区域
			binding.dragContainer.post(AddDragViewTask(activity))
		}
	}
}
