/*
 * On click, copies the given number to the system clipboard as plain text and confirms with a
 * toast that names the label.
 */
package app.ui.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import common.util.ToastUtils
import com.galrora.xqmfct.ui.mine.ContactUsActivity

/**
 * 复制号码点击事件监听器
 * @param activity 上下文Activity
 * @param number 要复制的号码
 * @param label 标签描述
 */
class CopyNumberClickListener(
    private val activity: ContactUsActivity,
    private val number: String,
    private val label: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's own description is the fixed text "Label", so the label field appears only in
        // the toast message.
        val clip = ClipData.newPlainText("Label", number)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showToast(activity, "已将${label}复制到粘贴板")
    }
}
