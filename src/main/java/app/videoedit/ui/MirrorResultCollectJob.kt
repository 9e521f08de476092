/*
 * collectSavedItems suspends while collecting the DAO's observeAll flow. Each emitted list is
 * ignored unless unusedCounter is 1; in that case the counter is reset, a log line is written, and
 * a Placeholder EventBus event plus a success toast are posted through MainThreadHandler.
 */
package app.videoedit.ui

import android.util.Log
import app.editor.model.Placeholder
import app.videoedit.ui.util.MainThreadHandler
import com.dalnomex.tools.videoedit.MirrorResultActivity
import app.videoedit.ui.db.entity.ClearResultItem
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import common.util.ToastUtils

class MirrorResultCollectJob(private val activity: MirrorResultActivity) {

    suspend fun collectSavedItems() {
        val flow = activity.viewModel.audioDao!!.observeAll()
        flow.collect(object : FlowCollector<List<ClearResultItem>> {
            override suspend fun emit(value: List<ClearResultItem>) {
                // Resetting to 0 first keeps later emissions silent until unusedCounter is set to
                // 1 again.
                if (activity.unusedCounter == 1) {
                    activity.unusedCounter = 0
                    Log.e("videoedit", "保存到作品库成功")
                    MainThreadHandler.getHandler().post(object : Runnable {
                        override fun run() {
                            val event = Placeholder()
                            EventBus.getDefault().post(event)
                            ToastUtils.showToast(activity, "保存到作品库成功")
                        }
                    })
                }
            }
        })
    }
}
