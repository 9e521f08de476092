/*
 * Deletes one song from the history list once the tip dialog is confirmed. The history row
 * matching the song URL is removed on the IO dispatcher, then the adapter item is dropped and the
 * empty-state text is refreshed.
 */
package app.history.listeners

import androidx.lifecycle.lifecycleScope

import app.dialog.TipDialog

import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.HistoryActivity
import com.galrora.xqmfct.ui.home.HomeViewModel

import common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteSongListener(private val activity: HistoryActivity, private val bean: ActGoodSongBean, private val position: Int) : TipDialog.TipSureListener {

    override fun onSure() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val viewModel = activity.mViewModel
            viewModel.historyDao.deleteBySongUrl(bean.songUrl)
            // Adapter and view changes run on the main thread, only after the delete returns, and
            // position must still point at the confirmed row.
            withContext(Dispatchers.Main) {
                activity.adapter?.removeAt(position)
                activity.updateEmptyTextColor()
                ToastUtils.showToast(activity, "\u5220\u9664\u6210\u529f")
            }
        }
    }

}
