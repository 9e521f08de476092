/*
 * Closes the TipFunctionDialog's window without running the stored confirm callback.
 */
package app.dialog

import android.view.View

class TipFunctionCancelListener(private val tipFunctionDialog: TipFunctionDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        tipFunctionDialog.dialog!!.dismiss()
    }
}
