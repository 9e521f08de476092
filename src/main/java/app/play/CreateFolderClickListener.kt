/*
 * Opens a RenameDialog when clicked and passes the entered name to a FolderCreateListener bound to
 * the same fragment.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.ui.play.PlayFragment
import app.dialog.RenameDialog

class CreateFolderClickListener(private val fragment: PlayFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val listener = FolderCreateListener(fragment)
        RenameDialog(context, listener).show()
    }
}
