/*
 * Click listener that closes PhotoClearActivity on any click of its view.
 */
package app.videoedit.ui

import android.view.View
import com.dalnomex.tools.videoedit.PhotoClearActivity

class PhotoClearCloseListener(private val activity: PhotoClearActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
