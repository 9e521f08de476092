/*
 * Confirm handler for TipDialog that closes the window first, then calls the optional onSure
 * callback.
 */
package app.dialog

import android.view.View

class TipConfirmListener(private val tipDialog: TipDialog, private val listener: TipDialog.TipSureListener?) : View.OnClickListener {
    override fun onClick(view: View?) {
        tipDialog.dialog!!.dismiss()
        listener?.onSure()
    }
}
