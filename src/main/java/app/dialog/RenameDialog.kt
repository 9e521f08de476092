/*
 * A centred Dialog subclass for entering a name; it inflates its layout once in init and wires its
 * buttons to separate listener classes that call back into mLister.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import common.util.ToastUtils
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.DialogRenameBinding

class RenameDialog(
    context: Context,
    val mLister: RenameListener,
    val title: String = "重命名"
) :
    Dialog(context, R.style.CustomDialog) {

    /**
     * Assigned in init before either button listener can run, which is why those listeners use !!
     * on it.
     */
    var binding: DialogRenameBinding?

    init {
        // 点击空白处可以取消弹窗
        setCanceledOnTouchOutside(true)

        // Inflating with a null parent ignores the layout root's own size, so the window
        // attributes below set the size instead.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rename, null, false)
        setContentView(binding!!.root)

        // 设置弹窗居中
        window!!.attributes.gravity = Gravity.CENTER
        // 设置弹窗背景透明度
        window!!.attributes.dimAmount = 0.8f
        // 设置弹窗宽高
        window!!.attributes.width = context.resources.displayMetrics.widthPixels - ToastUtils.dp2px(context, 50f)
        window!!.attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT

        binding?.let {
            // The title argument is shown on the cancel button, while clearButton is the one that
            // dismisses the dialog.
            it.cancelButton.text = title
            it.confirmButton.setOnClickListener(RenameConfirmListener(this))
            it.clearButton.setOnClickListener(RenameDismissListener(this))
        }

    }

    interface RenameListener {
        fun onNameEntered(name: String)
    }
}
