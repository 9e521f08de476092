/*
 * Records a tapped row as the FoldSelectDialog's current folder and redraws the list so the
 * selection display follows it.
 */
package app.dialog

import android.view.View
import app.dao.FoldEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class FoldItemClickListener(private val foldDialog: FoldSelectDialog) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fold: FoldEntity = adapter.data[position] as FoldEntity
        foldDialog.selectedId = fold.id
        foldDialog.selectedName = fold.name
        foldDialog.adapter.selectedPosition = position
        // Redraws every row so that both the old and the new selectedPosition are rebound.
        foldDialog.adapter.notifyDataSetChanged()
    }
}
