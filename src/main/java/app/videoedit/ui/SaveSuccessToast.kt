package app.videoedit.ui

import app.toolkit.core.util.ToastUtils
import app.editor.model.Placeholder
import com.dalnomex.tools.videoedit.VideoClearResultActivity

/**
 * Posted to the main thread by SaveResultCollector after a save.
 */
class SaveSuccessToast(val activity: VideoClearResultActivity) : Runnable {
	override fun run() {
		o0.a.a.c_2.c().f(Placeholder())
		ToastUtils.show(activity, "保存到作品库成功")
	}
}
