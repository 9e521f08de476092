/*
 * Opens PlayMusicActivity on click, first calling PlayerPrefs.getCurrentMusic with the fragment's
 * context.
 */
package app.history.listeners

import android.content.Intent
import android.view.View
import app.ads.PlayerPrefs
import com.galrora.xqmfct.ui.home.HomeFragment
import com.galrora.xqmfct.ui.home.PlayMusicActivity

class PlayMusicClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This runs before the activity starts, and its return value is discarded here.
        PlayerPrefs.getCurrentMusic(fragment.requireContext())
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                PlayMusicActivity::class.java
            )
        )
    }
}
