/*
 * Closes the book screen with finishAfterTransition, so its shared-element entry transition plays
 * in reverse.
 */
package app.story.ui

import android.view.View
import com.galrora.xqmfct.ui.story.BookActivity

class BookBackClickListener(private val bookActivity: BookActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        bookActivity.finishAfterTransition()
    }
}
