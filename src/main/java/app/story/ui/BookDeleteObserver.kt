/*
 * When a deletion succeeds, resets the book screen, reloads the list from the first page and
 * leaves edit mode.
 */
package app.story.ui

import androidx.lifecycle.Observer
import com.galrora.xqmfct.ui.story.BookActivity
import com.galrora.xqmfct.ui.story.BookViewModel
import common.util.ToastUtils

class BookDeleteObserver(private val bookActivity: BookActivity): Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        // A false value changes nothing.
        if (t == true) {
            // Cleared, so a screen recreated on rotation does not report the deletion again.
            (bookActivity.mViewModel as BookViewModel).selectAllState.value = false
            ToastUtils.showToast(bookActivity, "删除成功")
            (bookActivity.mViewModel as BookViewModel).pageIndex = 1
            // The page index is set back to 1 and the list emptied before loadFavorites(true).
            // BookListObserver then treats the reload as page 1 and replaces the data.
            bookActivity.bookListAdapter.data.clear()
            (bookActivity.mViewModel as BookViewModel).loadFavorites(true)
            bookActivity.exitEditMode()
        }
    }
}
