package app.story.ui

import android.widget.CompoundButton
import com.galrora.xqmfct.ui.story.BookActivity

class BookSelectAllListener(private val bookActivity: BookActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        if (bookActivity.bookListAdapter.editMode) {
            val adapter = bookActivity.bookListAdapter
            // The selection is rebuilt each time: checking selects every loaded book, and
            // unchecking clears all, unless the box went off because one book was deselected.
            // Outside edit mode, toggles are ignored.
            if (p1 || adapter.selectedIds.size == adapter.data.size) adapter.selectedIds.clear()
            if (p1) {
                for (book in adapter.data) {
                    adapter.selectedIds.add(book.id)
                }
            }
            adapter.notifyDataSetChanged()
        }
    }
}
