/*
 * Handles the delete button on the book screen. It gathers the loaded books whose ids are selected
 * and shows a toast if there are none. Otherwise it asks for confirmation in a TipDialog, whose
 * confirm action is a FavoriteCancelAction built with those books.
 */
package app.story.ui

import android.view.View
import com.galrora.xqmfct.ui.story.BookActivity
import app.dialog.TipDialog
import common.util.ToastUtils

class BookDeleteClickListener(private val bookActivity: BookActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val adapter = bookActivity.bookListAdapter
        val selectedBooks = adapter.data.filter { adapter.selectedIds.contains(it.id) }
        if (selectedBooks.isEmpty()) {
            ToastUtils.showToast(bookActivity, "请选择要删除的书籍")
        } else {
            TipDialog(bookActivity).show(
                "确定要删除选中的" + selectedBooks.size + "本书籍吗？",
                "删除后将从书架中移除，无法恢复",
                FavoriteCancelAction(bookActivity, selectedBooks)
            )
        }
    }
}
