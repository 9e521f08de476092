/*
 * Confirm-button handler for FoldSelectDialog that dismisses and reports the picked folder only
 * after a selection exists.
 */
package app.dialog

import android.view.View
import common.util.ToastUtils

class FoldConfirmListener(private val foldDialog: FoldSelectDialog, private val listener: FoldSelectDialog.FoldSelectListener?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // -1 is selectedId's initial value, which holds until a row is tapped.
        if (foldDialog.selectedId == -1L) {
            ToastUtils.showToast(foldDialog.context, "请先选择文件夹")
        } else {
            foldDialog.dialog!!.dismiss()
            listener?.onFoldSelected(foldDialog.selectedId, foldDialog.selectedName)
        }
    }
}
