/*
 * Long-pressing a folder row asks for confirmation before deleting it. A TipDialog is shown with a
 * DeleteFolderConfirmListener for that entity, and selected folders get no dialog.
 */
package app.play

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.galrora.xqmfct.ui.play.PlayFragment
import app.dao.FoldEntity
import app.dialog.TipDialog

class FolderLongClickListener(private val fragment: PlayFragment) : OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val entity = adapter.data[position] as FoldEntity
        if (!entity.selected) {
            val context = fragment.requireContext()
            val listener = DeleteFolderConfirmListener(fragment, entity)
            TipDialog(context).show("提示", "确认删除该文件夹吗？", listener)
        }
        // Returns true for every row, selected ones included, so the long press counts as handled
        // either way.
        return true
    }
}
