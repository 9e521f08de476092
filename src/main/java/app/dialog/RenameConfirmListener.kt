/*
 * Confirm handler for RenameDialog: it passes the typed text to the dialog's listener and closes
 * the dialog, but rejects an empty name with a toast.
 */
package app.dialog

import android.view.View
import common.util.ToastUtils

class RenameConfirmListener(private val renameDialog: RenameDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        val name = renameDialog.binding!!.inputEdit.text.toString()
        if (name.isEmpty()) {
            ToastUtils.showToast(renameDialog.context, "名称不能为空")
        } else {
            renameDialog.mLister.onNameEntered(name)
            renameDialog.dismiss()
        }
    }
}
