/*
 * Posts a Placeholder event on the default EventBus, then shows the "saved to library" toast on
 * the activity.
 */
package app.videoedit.ui

import app.editor.model.Placeholder
import com.dalnomex.tools.videoedit.RateResultActivity
import common.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class RateResultSavedToast(private val activity: RateResultActivity) : Runnable {
    override fun run() {
        EventBus.getDefault().post(Placeholder())
        ToastUtils.showToast(activity, "保存到作品库成功")
    }

}
