/*
 * Confirm handler for the clear-history dialog: wipes every history record on the IO dispatcher,
 * then empties the list and refreshes the empty-list text on the main thread.
 */
package app.history.listeners

import androidx.lifecycle.lifecycleScope
import app.dialog.TipDialog
import com.galrora.xqmfct.ui.home.HistoryActivity
import common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClearHistoryListener(private val activity: HistoryActivity) : TipDialog.TipSureListener {

    override fun onSure() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.mViewModel.historyDao.deleteAll()
            withContext(Dispatchers.Main) {
                // Swaps in a fresh empty list instead of reloading from the database.
                activity.adapter?.setList(arrayListOf())
                activity.updateEmptyTextColor()
                ToastUtils.showToast(activity, "清空成功")
            }
        }
    }

}
