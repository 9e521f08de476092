/*
 * On a long press of a history row, asks for confirmation before DeleteSongListener removes that
 * row's song at its position; returning true marks the long press as handled.
 */
package app.history.listeners

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.HistoryActivity
import app.dialog.TipDialog

class HistoryItemLongClickListener(private val activity: HistoryActivity) : com.chad.library.adapter.base.listener.OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int): Boolean {
        val bean = adapter.data[position] as ActGoodSongBean
        TipDialog(activity).show("提示", "确定要删除记录吗？", DeleteSongListener(activity, bean, position))
        return true
    }
}
