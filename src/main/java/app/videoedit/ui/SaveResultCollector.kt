package app.videoedit.ui

import android.util.Log
import app.videoedit.ui.db.entity.ClearResultItem
import app.videoedit.ui.util.MainThreadHandler
import kotlinx.coroutines.flow.FlowCollector
import com.dalnomex.tools.videoedit.VideoClearResultActivity

class SaveResultCollector(val activity: VideoClearResultActivity) : FlowCollector<List<ClearResultItem>> {
	override suspend fun emit(value: List<ClearResultItem>) {
		// Only reacts while mode is 1; resetting it to 0 makes later list emissions skip the
		// toast.
		if (activity.mode == 1) {
			activity.mode = 0
			Log.e("devtag", "保存到作品库成功")
			MainThreadHandler.getHandler().post(SaveSuccessToast(activity))
		}
	}
}
