/*
 * Closes the RenameDialog without calling its listener, so any typed text is discarded.
 */
package app.dialog

import android.view.View

class RenameDismissListener(private val renameDialog: RenameDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        renameDialog.dismiss()
    }
}
