/*
 * Confirm handler for TipFunctionDialog: it dismisses first, then runs the optional lambda, which
 * may be null.
 */
package app.dialog

import android.view.View

class TipFunctionConfirmListener(private val tipFunctionDialog: TipFunctionDialog, private val callback: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(view: View?) {
        tipFunctionDialog.dialog!!.dismiss()
        callback?.invoke()
    }
}
