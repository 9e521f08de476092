/*
 * Confirm handler for the cancel-favorite dialog: deletes the song's favorite record off the main
 * thread, then removes its list row and refreshes the empty-list text.
 */
package app.history.listeners

import androidx.lifecycle.lifecycleScope
import app.dialog.TipDialog
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.CollectionActivity
import common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CancelCollectListener(
    private val activity: CollectionActivity,
    private val item: ActGoodSongBean,
    private val position: Int,
) : TipDialog.TipSureListener {

    override fun onSure() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.mViewModel.collectionDao.deleteBySongUrl(item.songUrl)
            withContext(Dispatchers.Main) {
                // Uses the position captured when the listener was built, so the adapter must not
                // have shifted rows since then.
                activity.adapter?.removeAt(position)
                activity.updateEmptyTextColor()
                ToastUtils.showToast(activity, "取消收藏成功")
            }
        }
    }

}
