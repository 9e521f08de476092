/*
 * Bottom-anchored dialog for entering watermark text and picking its color from a horizontal list.
 * The init block fills colors, hands that same list to MarkColorAdapter, and wires the confirm
 * view to WatermarkConfirmClickListener. That listener reads the adapter's selectedPosition, looks
 * up the matching color, and calls listener.onConfirm.
 */
package app.editor.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.videoedit.ui.PlayerUtils
import common.util.ToastUtils
import com.dalnomex.tools.videoedit.R
import com.dalnomex.tools.videoedit.dialog.MarkColorAdapter

// 水印设置弹窗：输入水印内容 + 颜色选择
class WatermarkDialog(
    context: Context,
    val listener: OnWatermarkConfirmListener
) : Dialog(context, com.dalnomex.tools.R.style.twice_sure_dialog) {

    /**
     * Null only until init assigns it; the confirm listener dereferences it with !!.
     */
    var colorAdapter: MarkColorAdapter? = null
    /**
     * Color strings in a form parseColor accepts. Their order decides which string each list
     * position maps to; for example, position 1 is the second string.
     */
    val colors = ArrayList<String>()

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_mark_text)
        window!!.attributes.gravity = Gravity.BOTTOM
        window!!.attributes.dimAmount = 0.5f
        window!!.attributes.width = PlayerUtils.dialogWidth(ToastUtils.getScreenWidth())
        window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT

        colors.clear()
        colors.add("#FFFFFF")
        colors.add("#FF3E3E")
        colors.add("#FFEB4C")
        colors.add("#53FEFF")
        colors.add("#96F746")
        colors.add("#9A3AC1")
        colors.add("#FF9F53")
        colors.add("#62D0FF")
        colors.add("#CCEF6B")
        colors.add("#4342D2")
        colors.add("#000000")
        colors.add("#32A6D7")

        val recycleView = findViewById<RecyclerView>(R.id.recycle_view)
        val sureView = findViewById<TextView>(R.id.sure_txt)
        val inputView = findViewById<TextView>(R.id.text_view)

        // A horizontal, non-reversed layout makes the color swatches scroll sideways.
        recycleView.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        colorAdapter = MarkColorAdapter(this.context, colors)
        recycleView.adapter = colorAdapter
        sureView.setOnClickListener(WatermarkConfirmClickListener(inputView, this))
    }

    // Callback receiving the watermark text and its color
    interface OnWatermarkConfirmListener {
        fun onConfirm(text: String, textColor: Int)
    }

}
