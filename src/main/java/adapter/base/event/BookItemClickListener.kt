/*
 * Handles a tap on a book list row. It finds the row's story through the book adapter held by the
 * adapter's item-click listener. In edit mode it toggles the story's selection; otherwise it opens
 * the story in the reader.
 */
package adapter.base.event

import android.view.View
import com.bytedance.sdk.nov.api.INovWidgetFactory
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.galrora.xqmfct.adapter.BookListAdapter
import com.galrora.xqmfct.base.recyclerviewbase.BaseQuickAdapter
import com.galrora.xqmfct.base.recyclerviewbase.BaseViewHolder
import com.galrora.xqmfct.databinding.ActivityBookBinding
import app.story.ui.BookListClickListener

open class BookItemClickListener constructor(private val adapter: BaseQuickAdapter<*, *>, private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        if (adapter.getItemClick() != null) {
            if (holder == null) return
            // layoutPosition is negative (RecyclerView uses -1) when the holder has no position,
            // so the click is dropped instead of indexing the data with it.
            val position = holder.layoutPosition - 0
            if (position < 0)  return
            // The cast expects the item-click object to be a BookListClickListener, whose adapter
            // and activity supply the data, edit state and select-all checkbox.
            val listener = adapter.getItemClick() as BookListClickListener
            val bookAdapter: BookListAdapter = listener.adapter
            val activity = listener.activity
            val story: NovStory = bookAdapter.data[holder.layoutPosition - 0]
            if (bookAdapter.editMode) {
                // 编辑模式下切换选中状态，并同步全选框
                val id = story.id
                if (bookAdapter.selectedIds.contains(id)) {
                    bookAdapter.selectedIds.remove(id)
                } else {
                    bookAdapter.selectedIds.add(id)
                }
                bookAdapter.notifyDataSetChanged()
                val checkBox = (activity.mViewDataBinding as ActivityBookBinding).selectCheckBox
                // The select-all box is checked only when every row is selected and the list is
                // not empty: with 3 rows, 3 selected ids gives true and 2 gives false.
                checkBox.isChecked = bookAdapter.selectedIds.size == bookAdapter.data.size && bookAdapter.data.isNotEmpty()
            } else {
                val config = NovReaderConfig()
                val params = NovWidgetReaderParams(story, config)
                // When the factory is null, the ?. call skips openReader, so the tap has no
                // effect.
                val factory: INovWidgetFactory? = NovSdk.factory()
                factory?.openReader(params)
            }
        }
    }
}
