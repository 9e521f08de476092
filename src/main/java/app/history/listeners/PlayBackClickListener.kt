/*
 * Finishes the PlayActivity it holds whenever the back view is clicked.
 */
package app.history.listeners

import com.galrora.xqmfct.ui.home.PlayActivity

class PlayBackClickListener(private val activity: PlayActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        activity.finish()
    }
}
