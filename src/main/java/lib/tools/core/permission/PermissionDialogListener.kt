package lib.tools.core.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import lib.tools.core.dialog.ConfirmDialog

/**
 * For a permission the user refused for good: confirming opens the app's settings page, where it
 * can be granted.
 */
class PermissionDialogListener(private val activity: Activity) : ConfirmDialog.OnConfirmListener {
    override fun onConfirm() {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    override fun onCancel() {}
}
