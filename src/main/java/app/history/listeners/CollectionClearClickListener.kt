/*
 * Handles the clear-collection button: with no adapter or an empty list it only shows a toast,
 * otherwise it asks for confirmation and leaves the clearing to ClearCollectionConfirmListener.
 */
package app.history.listeners

import app.dialog.TipDialog
import com.galrora.xqmfct.ui.home.CollectionActivity
import common.util.ToastUtils

class CollectionClearClickListener(
    private val activity: CollectionActivity
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val adapter = activity.adapter
        val data = adapter?.data
        if (data == null || data.isEmpty()) {
            ToastUtils.showToast(activity, "暂无收藏记录")
        } else {
            TipDialog(activity).show("提示", "确定清空收藏吗？", ClearCollectionConfirmListener(activity))
        }
    }
}
