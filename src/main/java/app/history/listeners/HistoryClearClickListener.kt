/*
 * Handles the clear-history button: with no rows listed it only shows a toast, otherwise it asks
 * for confirmation and hands the clearing to ClearHistoryListener.
 */
package app.history.listeners

import android.view.View
import app.dialog.TipDialog
import com.galrora.xqmfct.ui.home.HistoryActivity
import common.util.ToastUtils

class HistoryClearClickListener(private val activity: HistoryActivity) : View.OnClickListener {
    
    override fun onClick(v: View) {
        // A null adapter counts as empty, so no dialog opens.
        if (activity.adapter?.data.isNullOrEmpty()) {
            ToastUtils.showToast(activity, "没有最近播放记录")
            return
        }

        val tipDialog = TipDialog(activity)
        tipDialog.show("提示", "确定清空最近播放吗？", ClearHistoryListener(activity))
    }
}
