/*
 * Handles a book-list load error by hiding the initial loading view and showing the message as a
 * toast. A null message is shown as the text null, because toString on a null String gives that.
 */
package app.story.ui

import androidx.lifecycle.Observer
import com.galrora.xqmfct.adapter.BookListAdapter
import com.galrora.xqmfct.ui.story.BookActivity
import com.galrora.xqmfct.ui.story.BookViewModel
import common.util.ToastUtils

class BookErrorObserver(private val bookActivity: BookActivity): Observer<String?> {
    override fun onChanged(t: String?) {
        bookActivity.showInitLoadView(false)
        ToastUtils.showToast(bookActivity, t.toString())
        // The footer is changed only past the first page and only when a load-more footer exists.
        // It is set to status 3 and redrawn at index data.size, the position just after the last
        // book.
        if ((bookActivity.mViewModel as BookViewModel).pageIndex > 1) {
            val adapter: BookListAdapter = bookActivity.bookListAdapter
            if (adapter.loadMoreViewCount != 0) {
                // show the load-more failure state
                adapter.loadMoreEnabled = false
                adapter.loadMoreHelper.status = 3
                adapter.notifyItemChanged(adapter.data.size)
            }
        }
    }
}
