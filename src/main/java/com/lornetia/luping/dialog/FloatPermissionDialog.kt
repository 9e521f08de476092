/*
 * Explains, before an overlay permission is requested, why it is needed, with texts chosen by
 * type. show() calls init(), which inflates the binding and creates the dialog only on the first
 * call, then sets the window to full width, centred and without background. Tapping outside or
 * cancelling only dismisses; confirming runs the optional sureClick callback first and then
 * dismisses.
 */
package com.lornetia.luping.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lornetia.luping.databinding.DialogFloatBinding

class FloatPermissionDialog(val context: Context, var type: Int // 1.悬浮框 , 2.前置摄像头
) {
    var binding: DialogFloatBinding? = null
        get() = field
        private set
    var dialog: Dialog? = null
        get() = field
        private set

    private fun init() {
        if (dialog != null) return
        binding = DialogFloatBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context)
        dialog!!.setContentView(binding!!.root)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        binding?.tvCancel!!.setOnClickListener { dialog?.dismiss() }
        binding?.tvSure!!.setOnClickListener {
            if (sureClick != null) {
                sureClick!!.invoke()
            }
            dialog?.dismiss()
        }
        // type is read only on the first init(), so changing it later does not update the texts,
        // and any value other than 1 or 2 keeps the layout's own texts.
        if (type == 1) {
            binding?.tvDes!!.setText("为了您能够正常使用悬浮框功能，将请求以下权限:")
            binding?.tv1!!.setText("显示在其他应用上层")
            binding?.tv2!!.setText("用于显示浮窗视图")
        } else if (type == 2) {
            binding?.tvDes!!.setText("为了您能够正常使用以悬浮框形式预览前置摄像头，将请求以下权限:")
            binding?.tv1!!.setText("显示在其他应用上层")
            binding?.tv2!!.setText("用于显示浮窗视图")
        }
    }

    fun show() {
        init()
        dialog!!.show()
        val window = dialog!!.getWindow()
        if (window != null) {
            window.setBackgroundDrawable(null)
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    var sureClick: (() -> Unit)? = null
}
