/*
 * Closes the TipDialog's window without invoking the confirm listener.
 */
package app.dialog

import android.view.View

class TipCancelListener(private val tipDialog: TipDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        tipDialog.dialog!!.dismiss()
    }
}
