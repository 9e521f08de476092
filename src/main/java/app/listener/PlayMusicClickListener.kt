/*
 * Starts PlayMusicActivity from the main activity on each click of the view this listener is set
 * on.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.galrora.xqmfct.ui.MainActivity
import com.galrora.xqmfct.ui.home.PlayMusicActivity

class PlayMusicClickListener(private val activity: MainActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, PlayMusicActivity::class.java))
    }
}
