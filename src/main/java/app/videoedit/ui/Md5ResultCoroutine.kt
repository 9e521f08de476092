/*
 * Watches the MD5 result screen's record table and reports a pending save as successful once.
 * collectRecords hands a SaveResultCollector to the records observed from the DAO. Each emission
 * checks the activity's resultState flag, and only a value of 1 triggers the success path. That
 * path runs on the main thread through SaveSuccessRunnable.
 */
package app.videoedit.ui

import android.util.Log
import common.util.ToastUtils
import app.videoedit.ui.db.entity.ClearResultItem
import app.videoedit.ui.event.RefreshWorksEvent
import app.videoedit.ui.util.MainThreadHandler
import com.dalnomex.tools.videoedit.VideoMd5ResultActivity
import com.dalnomex.tools.videoedit.VideoMd5ResultViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

/**
 * MD5结果相关逻辑
 */
class Md5ResultCoroutine(private val activity: VideoMd5ResultActivity) {
    
    suspend fun collectRecords() {
        (activity.viewModel as VideoMd5ResultViewModel).recordDao!!.observeAll().collect(SaveResultCollector(activity))
    }
    
    class SaveResultCollector(private val activity: VideoMd5ResultActivity) : FlowCollector<List<ClearResultItem>> {
        override suspend fun emit(value: List<ClearResultItem>) {
            if (activity.resultState == 1) {
                // The flag is cleared before posting, so later emissions of the same table don't
                // repeat the success message.
                activity.resultState = 0
                Log.e("editlog", "保存到作品库成功")
                MainThreadHandler.getHandler().post(SaveSuccessRunnable(activity))
            }
        }
    }
    
    class SaveSuccessRunnable(private val activity: VideoMd5ResultActivity) : Runnable {
        override fun run() {
            EventBus.getDefault().post(RefreshWorksEvent())
            ToastUtils.showToast(activity, "保存到作品库成功")
        }
    }
}
