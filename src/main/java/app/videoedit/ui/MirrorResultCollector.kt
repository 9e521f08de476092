/*
 * Passes an emitter to the result of videoDao.getAll(). Each emitted FilterEntity list triggers a
 * check of the activity's unusedCounter, and the list contents themselves are never read. When the
 * counter is 2, it is set back to 0 and a task posted to the main thread gives a new Placeholder
 * to o0.a.a.c_2.c().f and toasts 保存到作品库成功.
 */
package app.videoedit.ui

import android.util.Log
import common.util.ToastUtils
import app.videoedit.ui.db.entity.FilterEntity
import app.editor.model.Placeholder
import app.videoedit.ui.util.MainThreadHandler
import com.dalnomex.tools.videoedit.MirrorResultActivity
import com.dalnomex.tools.videoedit.MirrorResultActivityViewModel
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.FlowCollector

class MirrorResultCollector(private val activity: MirrorResultActivity) {

    suspend fun collect() {
        val viewModel = activity.viewModel as MirrorResultActivityViewModel
        // videoDao must be set before collect runs, or the !! throws; collect is suspend, so it
        // needs a coroutine.
        viewModel.videoDao!!.getAll().collect(MirrorResultEmitter(activity))
    }

    private class MirrorResultEmitter(val activity: MirrorResultActivity) :
        FlowCollector<List<FilterEntity?>> {
        override suspend fun emit(value: List<FilterEntity?>) {
            // Resetting to 0 before posting means later emissions do nothing until the counter
            // reaches 2 again, so each save shows one toast.
            if (activity.unusedCounter == 2) {
                activity.unusedCounter = 0
                Log.e("pys520","保存到作品库成功")
                MainThreadHandler.getHandler().post(MirrorSaveSuccessTask(activity))
            }
        }
    }

    private class MirrorSaveSuccessTask(val activity: MirrorResultActivity) : Runnable {
        override fun run() {
            val videoSourceEvent = Placeholder()
            EventBus.getDefault().post(videoSourceEvent)
            ToastUtils.showToast(activity, "保存到作品库成功")
        }
    }
}
