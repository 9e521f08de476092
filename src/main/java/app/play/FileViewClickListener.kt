/*
 * Click handler that starts FileActivity with argument 0; this argument is its only difference
 * from FileImportClickListener.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.ui.play.PlayFragment
import com.galrora.xqmfct.ui.play.film.FileActivity

class FileViewClickListener(private val fragment: PlayFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        FileActivity.startActivity(context, 0)
    }
}
