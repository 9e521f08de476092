/*
 * Click handler that starts FileActivity with argument 1 from the fragment's context;
 * FileViewClickListener does the same with 0.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.ui.play.PlayFragment
import com.galrora.xqmfct.ui.play.film.FileActivity

class FileImportClickListener(private val fragment: PlayFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        FileActivity.startActivity(context, 1)
    }
}
