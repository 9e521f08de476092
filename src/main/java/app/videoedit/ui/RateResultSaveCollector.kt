/*
 * Collects each emitted list of saved results; while a save is pending (pendingRate 1), it clears
 * the flag and posts the success toast through the main-thread handler.
 */
package app.videoedit.ui

import android.util.Log
import app.videoedit.ui.db.entity.ClearResultItem
import app.videoedit.ui.util.MainThreadHandler
import com.dalnomex.tools.videoedit.RateResultActivity
import kotlinx.coroutines.flow.FlowCollector

class RateResultSaveCollector(private val activity: RateResultActivity) :
    FlowCollector<List<ClearResultItem>> {
    override suspend fun emit(value: List<ClearResultItem>) {
        if (activity.pendingRate == 1) {
            // Clearing first means later emissions of the list do not repeat the toast.
            activity.pendingRate = 0
            Log.e("dev_user", "保存到作品库成功")
            MainThreadHandler.getHandler().post(
                RateResultSavedToast(
                    activity
                )
            )
        }
    }
}
