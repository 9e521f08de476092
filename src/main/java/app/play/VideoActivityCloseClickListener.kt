/*
 * Click handler that finishes the VideoActivity it was built with, closing that screen.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.ui.play.VideoActivity

class VideoActivityCloseClickListener(private val activity: VideoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
