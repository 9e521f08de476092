/*
 * When it receives true, reloads the book list with loadFavorites(true). It then posts false to
 * BookActivity.refreshBookshelf so the same refresh does not run again.
 */
package app.story.ui

import androidx.lifecycle.Observer
import com.galrora.xqmfct.ui.story.BookActivity
import com.galrora.xqmfct.ui.story.BookViewModel

class BookRefreshObserver(private val bookActivity: BookActivity): Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t == true) {
            (bookActivity.mViewModel as BookViewModel).loadFavorites(true)
            BookActivity.refreshBookshelf.postValue(false)
        }
    }
}
