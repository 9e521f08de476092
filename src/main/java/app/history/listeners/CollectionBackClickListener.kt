/*
 * Finishes the collection activity it holds whenever the back view is clicked.
 */
package app.history.listeners

import com.galrora.xqmfct.ui.home.CollectionActivity

class CollectionBackClickListener(private val activity: CollectionActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        activity.finish()
    }
}
