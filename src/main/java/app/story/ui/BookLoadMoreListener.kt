/*
 * Answers the book list adapter's load-more request by calling loadFavorites(false). The delete
 * and refresh observers call it with true.
 */
package app.story.ui

import com.galrora.xqmfct.base.recyclerviewbase.BaseQuickAdapter
import com.galrora.xqmfct.ui.story.BookActivity
import com.galrora.xqmfct.ui.story.BookViewModel

class BookLoadMoreListener(private val bookActivity: BookActivity): BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        (bookActivity.mViewModel as BookViewModel).loadFavorites(false)
    }
}
