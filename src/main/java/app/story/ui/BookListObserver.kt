/*
 * Applies each page of books to the book screen. On page 1 the data is replaced and load-more is
 * turned back on. Either the recycler or actionTwoText is shown, depending on whether the list is
 * empty. Later pages are appended; an empty later page marks load-more as ended. pageIndex moves
 * on only after a non-empty page.
 */
package app.story.ui

import android.view.View
import androidx.lifecycle.Observer
import com.bytedance.sdk.nov.api.model.NovStory
import com.galrora.xqmfct.ui.story.BookActivity
import com.galrora.xqmfct.ui.story.BookViewModel

class BookListObserver(private val bookActivity: BookActivity): Observer<List<NovStory>> {
    override fun onChanged(t: List<NovStory>) {
        val list = t ?: mutableListOf()
        bookActivity.showInitLoadView(false)
        if ((bookActivity.mViewModel as BookViewModel).pageIndex == 1) {
            bookActivity.bookListAdapter.setNewData(list)
            if (list.isEmpty()) {
                bookActivity.mViewDataBinding.bookRecycler.visibility = View.GONE
                bookActivity.mViewDataBinding.actionTwoText.visibility = View.VISIBLE
            } else {
                bookActivity.mViewDataBinding.bookRecycler.visibility = View.VISIBLE
                bookActivity.mViewDataBinding.actionTwoText.visibility = View.GONE
            }
            bookActivity.bookListAdapter.setEnableLoadMore(true)
            bookActivity.bookListAdapter.loadMoreComplete()
        } else {
            if (list.isNotEmpty()) {
                bookActivity.bookListAdapter.addData(list)
                bookActivity.bookListAdapter.loadMoreComplete()
            } else {
                bookActivity.bookListAdapter.loadMoreEnd()
            }
        }
        // For example, a first page of 20 books moves pageIndex from 1 to 2. An empty page leaves
        // pageIndex unchanged.
        if (list.isNotEmpty()) {
            (bookActivity.mViewModel as BookViewModel).pageIndex++
        }
    }
}
