/*
 * Finishes the PlayMusicActivity it holds whenever its back view is clicked.
 */
package app.history.listeners

import com.galrora.xqmfct.ui.home.PlayMusicActivity

class PlayMusicBackClickListener(private val activity: PlayMusicActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        activity.finish()
    }
}
