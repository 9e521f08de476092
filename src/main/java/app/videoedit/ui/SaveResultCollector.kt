package app.videoedit.ui

import android.util.Log
import app.videoedit.ui.data.entity.ClearResultItem
import app.videoedit.ui.util.MainThreadHandler
import c.a.c2.c_2
import com.dalnomex.tools.videoedit.VideoClearResultActivity

class SaveResultCollector(val activity: VideoClearResultActivity) : c_2<List<ClearResultItem>> {
	override suspend fun emit(value: List<ClearResultItem>) {
		// Only reacts while staus is 1; resetting it to 0 makes later list emissions skip the
		// toast.
		if (activity.staus == 1) {
			activity.staus = 0
			Log.e("devtag", "保存到作品库成功")
			MainThreadHandler.get().post(SaveSuccessToast(activity))
		}
	}
}
