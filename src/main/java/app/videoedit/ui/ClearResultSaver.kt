/*
 * Suspends while collecting every list from the dao's observeAll flow into a SaveResultCollector
 * for the activity.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoClearResultActivity

class ClearResultSaver(val activity: VideoClearResultActivity) {
	suspend fun save() {
		var dato = activity.viewModel.dao!!

		// 监听记录列表，保存完成后提示
		dato.observeAll().collect(SaveResultCollector(activity))
	}
}
