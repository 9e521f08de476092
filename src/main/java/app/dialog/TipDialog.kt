/*
 * Lazily builds one reusable confirmation Dialog per TipDialog instance and refills it on each
 * show call. The first call inflates the layout and wires the cancel button; every call updates
 * the title and content and rebinds confirm to the new listener. The width is set after the dialog
 * is shown.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import common.util.ToastUtils
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.DialogTipBinding

class TipDialog(val context: Context) {
    var binding: DialogTipBinding? = null
    var dialog: Dialog? = null

    fun show(
        title: String?,
        content: String?,
        listener: TipSureListener?
    ) {
        // Built only once, so later calls reuse the same view and cancel listener, and only the
        // text and confirm listener change.
        if (dialog == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tip, null, false)
            dialog = Dialog(context).apply {
                // 设置布局
                setContentView(binding!!.root)
                // 点击外部是否可以取消
                setCanceledOnTouchOutside(true)
                // 是否可以点击返回取消
                setCancelable(true)
            }
            binding!!.cancelText.setOnClickListener(TipCancelListener(this))
        }

        binding!!.titleText.text = title
        binding!!.contentText.text = content
        // Rebound on every call so that a repeated show never triggers an earlier caller's
        // listener.
        binding!!.extraText.setOnClickListener(TipConfirmListener(this, listener))

        // 显示弹窗
        dialog?.show()

        // 设置弹窗背景透明
        dialog?.window?.setBackgroundDrawable(null)
        // 自定义Dialog宽高
        var params = dialog?.window?.attributes
        params?.width = ToastUtils.getScreenWidth(context) - ToastUtils.dp2px(context, 60f)
        dialog?.window?.attributes = params

    }

    interface TipSureListener {
        fun onSure()
    }
}
