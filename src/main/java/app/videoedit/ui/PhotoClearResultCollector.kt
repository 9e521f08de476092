/*
 * Passes an emitter to the result of logoDao.getAll(). The emitter reacts to each MusicEntity list
 * only by checking the activity's index, not the list itself. When the index is 1, it resets
 * it to 0, logs, and posts a main-thread task that gives a Placeholder to o0.a.a.c_2.c().f and
 * toasts 保存到作品库成功.
 */
package app.videoedit.ui

import android.util.Log
import common.util.ToastUtils
import app.videoedit.ui.db.entity.MusicEntity
import app.editor.model.Placeholder
import app.videoedit.ui.util.MainThreadHandler
import com.dalnomex.tools.videoedit.PhotoClearActivity
import com.dalnomex.tools.videoedit.PhotoClearActivityViewModel
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.FlowCollector

class PhotoClearResultCollector(private val activity: PhotoClearActivity) {

    suspend fun collect() {
        val viewModel = activity.viewModel as PhotoClearActivityViewModel
        // logoDao must be non-null or the !! throws; collect must be called from a coroutine.
        viewModel.logoDao!!.getAll().collect(PhotoClearResultEmitter(activity))
    }

    private class PhotoClearResultEmitter(val activity: PhotoClearActivity) :
        FlowCollector<List<MusicEntity?>> {
        override suspend fun emit(value: List<MusicEntity?>) {
            // Clearing the index first means only the first emission after it becomes 1 shows the
            // toast.
            if (activity.index == 1) {
                activity.index = 0
                Log.e("pys520", "保存到作品库成功")
                MainThreadHandler.getHandler().post(PhotoClearSaveSuccessTask(activity))
            }
        }
    }

    private class PhotoClearSaveSuccessTask(val activity: PhotoClearActivity) : Runnable {
        override fun run() {
            val videoSourceEvent = Placeholder()
            EventBus.getDefault().post(videoSourceEvent)
            ToastUtils.showToast(activity, "保存到作品库成功")
        }
    }
}
