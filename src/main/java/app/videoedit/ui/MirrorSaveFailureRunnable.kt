/*
 * A runnable that shows a toast saying that saving to the works library failed, followed by the
 * error code.
 */
package app.videoedit.ui

import common.util.ToastUtils
import com.dalnomex.tools.videoedit.MirrorResultActivity

class MirrorSaveFailureRunnable(val activity: MirrorResultActivity, val erroCode: String) : Runnable {
	override fun run() {
		ToastUtils.showToast(activity, "保存到作品库失败:" + erroCode)
	}
}
