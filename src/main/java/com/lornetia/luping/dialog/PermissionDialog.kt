package com.lornetia.luping.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lornetia.luping.databinding.DialogPermission2Binding

/**
 * Tells why a permission is asked for: shown at the top of the screen while the system prompt is
 * up; the caller dismisses dialog once the prompt has answered.
 */
class PermissionDialog(val context: Context) {
    val binding: DialogPermission2Binding = DialogPermission2Binding.inflate(LayoutInflater.from(context))
    val dialog: Dialog = Dialog(context)

    fun show(title: String, des: String) {
        binding.tvDes1.text = title
        binding.tvDes2.text = des
        dialog.setContentView(binding.root)
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.TOP
            window.attributes = params
        }
    }
}
