/*
 * Reads the typed watermark text when confirm is tapped; empty text only shows a toast and leaves
 * the dialog open.
 */
package app.editor.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import common.util.ToastUtils

// 水印弹窗确定点击：回调输入文本与颜色，关闭弹窗
class WatermarkConfirmClickListener(
    private val inputView: TextView,
    private val dialog: WatermarkDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        val markText = inputView.text.toString()
        if (markText.isEmpty()) {
            ToastUtils.showToast(dialog.context, "请输入水印内容")
        } else {
            // selectedPosition must be a valid index into dialog.colors, which WatermarkDialog's
            // init fills with twelve entries, so 0 through 11. parseColor turns the chosen string
            // into an ARGB int.
            val index = dialog.colorAdapter!!.selectedPosition
            val selectedColor = dialog.colors[index]
            val textColor = Color.parseColor(selectedColor)
            dialog.listener.onConfirm(markText, textColor)
            dialog.dismiss()
        }
    }
}
