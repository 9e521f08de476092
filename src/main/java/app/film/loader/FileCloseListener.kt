/*
 * Closes the hosting FileActivity through finish() whenever the attached view is clicked.
 */
package app.film.loader

import android.view.View
import com.galrora.xqmfct.ui.play.film.FileActivity

internal class FileCloseListener(private val activity: FileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
