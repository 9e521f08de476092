/*
 * Builds and shows an AlertDialog with the given title, message and buttons, and passes each
 * button press to the listener. Nothing is kept after show, so each call to show makes a new
 * dialog.
 */
package lib.tools.core.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A question with a confirm button (and a cancel button when showCancel); the listener hears which
 * was pressed.
 */
class ConfirmDialog(
    private val activity: Activity,
    private val title: String,
    private val content: String,
    private val cancelText: String,
    private val sureText: String,
    private val cancelable: Boolean,
    private val showCancel: Boolean,
    private val listener: OnConfirmListener
) {
    interface OnConfirmListener {
        fun onConfirm()

        fun onCancel()
    }

    fun show() {
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(cancelable)
            .setPositiveButton(sureText) { _, _ -> listener.onConfirm() }
        // Without showCancel only the confirm button exists. When the dialog is cancelable,
        // closing it by back or by an outside touch calls neither listener method.
        if (showCancel) {
            builder.setNegativeButton(cancelText) { _, _ -> listener.onCancel() }
        }
        builder.show()
    }
}
