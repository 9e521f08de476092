/*
 * Clears every collected song once the user confirms: the rows are deleted on the IO dispatcher,
 * and only after that does the code empty the adapter, refresh the empty-state styling and toast
 * on the main thread.
 */
package app.history.listeners

import androidx.lifecycle.lifecycleScope
import app.dialog.TipDialog
import com.galrora.xqmfct.ui.home.CollectionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.util.ToastUtils

class ClearCollectionConfirmListener(private val activity: CollectionActivity) : TipDialog.TipSureListener {
    override fun onSure() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.mViewModel.collectionDao.deleteAll()
            // Adapter and view updates must run on the main thread, so they wait here until
            // deleteAll has returned.
            withContext(Dispatchers.Main) {
                activity.adapter?.setList(ArrayList())
                activity.updateEmptyTextColor()
                ToastUtils.showToast(activity, "清空成功")
            }
        }
    }
}
