/*
 * Toggles playback based on the stored playing flag, then asks the home fragment, when it is the
 * one shown, to refresh its selected tab.
 */
package app.listener

import android.view.View
import app.ads.AppHelper
import app.ads.PlayerPrefs
import com.galrora.xqmfct.ui.MainActivity
import com.galrora.xqmfct.ui.home.HomeFragment

class ToggleClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (PlayerPrefs.isPlaying(activity)) {
            AppHelper.pausePlayback(activity)
        } else {
            AppHelper.startPlayback(activity)
        }
        (activity.currentFragment as? HomeFragment)?.refreshSelectedTab()
    }
}
