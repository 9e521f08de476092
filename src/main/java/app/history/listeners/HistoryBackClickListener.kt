/*
 * Finishes the history activity it holds whenever the back view is clicked.
 */
package app.history.listeners

import com.galrora.xqmfct.ui.home.HistoryActivity

class HistoryBackClickListener(private val activity: HistoryActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        activity.finish()
    }
}
