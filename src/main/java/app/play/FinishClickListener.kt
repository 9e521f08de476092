/*
 * Click listener that closes the VideoListActivity it holds, whichever view it is attached to.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.ui.play.VideoListActivity

class FinishClickListener(private val activity: VideoListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
