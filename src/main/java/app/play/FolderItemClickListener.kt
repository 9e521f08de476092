/*
 * Handles a tap on a folder row by checking storage access before opening the folder. It first
 * builds a navigation lambda, then picks a path by platform level. On Android 11 and later it
 * either navigates or shows a tip dialog whose action leads to the all-files-access settings. On
 * older versions it navigates if the storage permissions are already held. If a stored flag
 * records an earlier denial, it shows a tip dialog aimed at app settings. Otherwise it shows an
 * explanation dialog at the top of the screen while AndPermission requests the permissions at
 * runtime.
 */
package app.play

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galrora.xqmfct.databinding.DialogPermissionBinding
import com.galrora.xqmfct.ui.play.AllPhotoActivity
import com.galrora.xqmfct.ui.play.PlayFragment
import com.galrora.xqmfct.ui.play.VideoActivity
import com.yanzhenjie.permission.AndPermission
import app.dao.FoldEntity
import app.dialog.PermissionDialogHolder
import app.dialog.TipFunctionDialog
import app.ads.AppSettingsAction
import app.ads.ContextPermissionAction
import app.ads.ManageStorageSettingsAction
import app.ads.PermissionCallback
import app.ads.PermissionGrantedAction

class FolderItemClickListener(private val fragment: PlayFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's data must hold FoldEntity items at this position; the cast throws for any
        // other type.
        val folder = adapter.data[position] as FoldEntity
        val context = fragment.requireContext()

        // A selected folder opens AllPhotoActivity with select type 1; any other opens
        // VideoActivity for that folder's name and id. Runs only once access is confirmed.
        val navigateCallback = {
            if (folder.selected) {
                val intent = Intent(fragment.requireContext(), AllPhotoActivity::class.java).apply {
                    putExtra("mSelectType", 1)
                }
                fragment.startActivity(intent)
            } else {
                val intent = Intent(fragment.requireContext(), VideoActivity::class.java).apply {
                    putExtra("title", folder.name)
                    putExtra("id", folder.id)
                }
                fragment.startActivity(intent)
            }
            Unit
        }

        // Android 11+ needs all-files access; older versions use the runtime storage permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The navigation lambda is not handed to ManageStorageSettingsAction, so after
            // granting access the user must tap the folder again to open it.
            if (!Environment.isExternalStorageManager()) {
                val dialog = TipFunctionDialog(context)
                val action = ManageStorageSettingsAction(context)
                dialog.show(
                    "权限使用说明",
                    "此功能需要开启以下权限\n1.文件管理权限：用于访问存储本地文件",
                    action
                )
                return
            }
            navigateCallback()
        } else {
            // The same array serves both the current check and the runtime request further down.
            val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
            if (AndPermission.hasPermissions(context, permissions)) {
                navigateCallback()
            } else {
                // A missing PermissionDenied flag reads as false, so a first tap goes to the
                // runtime request; once the flag is true, no request is made and the tip dialog's
                // AppSettingsAction takes over.
                if (context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                        .getBoolean("PermissionDenied", false)
                ) {
                    val dialog = TipFunctionDialog(context)
                    val action = AppSettingsAction(context)
                    dialog.show(
                        "权限使用说明",
                        "此功能需要开启以下权限\n1.文件管理权限：用于访问存储本地文件",
                        action
                    )
                } else {
                    val callback = PermissionCallback(navigateCallback)
                    // The holder is built lazily below. The layout is inflated and a cancelable
                    // Dialog is created only when its dialog is null, while the title and text are
                    // set on every call.
                    val dialog = PermissionDialogHolder(context)

                    if (dialog.dialog == null) {
                        val inflater = LayoutInflater.from(context)
                        dialog.binding = DialogPermissionBinding.inflate(inflater)
                        val permissionDialog = Dialog(dialog.context)
                        dialog.dialog = permissionDialog
                        permissionDialog.setContentView(dialog.binding.root)
                        permissionDialog.setCanceledOnTouchOutside(true)
                        permissionDialog.setCancelable(true)
                    }
                    dialog.binding.tvTitle.text = "权限使用说明"
                    dialog.binding.tvContent.text = "此功能需要开启以下权限\n1.文件管理权限：用于访问存储本地文件"
                    // The double-bang relies on the null branch above having filled the field
                    // whenever it was empty.
                    dialog.dialog!!.show()
                    val window = dialog.dialog!!.window
                    if (window != null) {
                        // After showing, the window's background drawable is removed and the
                        // window is widened to full width and pinned to the top of the screen.
                        window.setBackgroundDrawable(null)
                        val attributes = window.attributes
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                        attributes.gravity = Gravity.TOP
                        window.attributes = attributes
                    }

                    // The explanation dialog stays up during the system prompt. Both the grant and
                    // deny actions receive the holder, but only the grant action receives the
                    // callback that opens the folder.
                    AndPermission.with(context)
                        .runtime()
                        .permission(permissions)
                        .onGranted(PermissionGrantedAction(dialog, callback))
                        .onDenied(ContextPermissionAction(context, dialog))
                        .start()
                }
            }
        }
    }
}
