package app.ads

import app.dialog.PermissionDialogHolder
import com.yanzhenjie.permission.Action

/**
 * Permissions granted: the explanation dialog closes and the callback goes on.
 */
class PermissionGrantedAction(
    private val holder: PermissionDialogHolder,
    private val callback: PermissionCallback
) : Action<List<String>> {
    override fun onAction(permissions: List<String>) {
        holder.dialog?.dismiss()
        callback()
    }
}
