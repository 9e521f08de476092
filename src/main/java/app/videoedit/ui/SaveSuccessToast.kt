/*
 * Posts a new Placeholder event on the default EventBus, then shows a toast saying that saving to
 * the works library succeeded.
 */
package app.videoedit.ui

import common.util.ToastUtils
import app.editor.model.Placeholder
import com.dalnomex.tools.videoedit.VideoClearResultActivity
import org.greenrobot.eventbus.EventBus

class SaveSuccessToast(val activity: VideoClearResultActivity) : Runnable {
	override fun run() {
		EventBus.getDefault().post(Placeholder())
		ToastUtils.showToast(activity, "保存到作品库成功")
	}
}
