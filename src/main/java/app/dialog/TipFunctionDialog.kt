/*
 * Lazily built, reusable confirmation dialog like TipDialog, but the confirm action is a nullable
 * lambda rather than a listener interface. The first show call inflates the tip layout and wires
 * cancel; later calls only refresh the text and the confirm handler.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import common.util.ToastUtils
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.DialogTipBinding

class TipFunctionDialog(val context: Context) {
    var binding: DialogTipBinding? = null
    var dialog: Dialog? = null

    fun show(
        title: String?,
        content: String?,
        tipDialogCallback: (() -> Unit)?
    ) {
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
            binding!!.cancelText.setOnClickListener(TipFunctionCancelListener(this))
        }

        binding!!.titleText.text = title
        binding!!.contentText.text = content
        // A new TipFunctionConfirmListener replaces the previous one on each call, so only the
        // latest callback runs on confirm.
        binding!!.extraText.setOnClickListener(TipFunctionConfirmListener(this, tipDialogCallback))

        // 显示弹窗
        dialog?.show()

        // 设置弹窗背景透明
        dialog?.window?.setBackgroundDrawable(null)
        // 自定义Dialog宽高
        val params = dialog?.window?.attributes
        // Only the width is overridden, to the screen width less 60 dp; the height keeps whatever
        // the window attributes already hold.
        params?.width = ToastUtils.getScreenWidth(context) - ToastUtils.dp2px(context, 60f)
        dialog?.window?.attributes = params

    }
}
