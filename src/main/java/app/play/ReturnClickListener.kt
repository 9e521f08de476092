/*
 * Closes the full-screen player through finishWithResult when the return button is tapped.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.ui.play.FullActivity

class ReturnClickListener(private val activity: FullActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finishWithResult()
    }
}
