/*
 * Closes the FoldSelectDialog's window without reporting any selection to a listener.
 */
package app.dialog

import android.view.View

class FoldDismissListener(private val foldDialog: FoldSelectDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        foldDialog.dialog!!.dismiss()
    }
}
