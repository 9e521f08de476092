package app.ads

import android.content.Context
import app.dialog.PermissionDialogHolder
import com.yanzhenjie.permission.Action

/**
 * Permissions denied: the explanation dialog closes and the denial is kept in PermissionDenied, so
 * the next tap sends the user to the app's settings instead of asking again.
 */
class ContextPermissionAction(
    private val context: Context,
    private val holder: PermissionDialogHolder
) : Action<List<String>> {
    override fun onAction(permissions: List<String>) {
        holder.dialog?.dismiss()
        context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
            .putBoolean("PermissionDenied", true).apply()
    }
}
