/*
 * Selects the clicked color in MarkColorAdapter, logs the color string next to the value
 * Color.parseColor gives for it, and refreshes the list. A string parseColor cannot read makes it
 * throw before the refresh.
 */
package app.editor.dialog

import android.graphics.Color
import android.util.Log
import android.view.View
import com.dalnomex.tools.videoedit.dialog.MarkColorAdapter

// 水印颜色选择项点击
class MarkColorClickListener(
    private val adapter: MarkColorAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.selectedPosition = position
        val temp = "${adapter.colors[position]} parser:${Color.parseColor(adapter.colors[position])}"
        Log.e("devlog", temp)
        adapter.notifyDataSetChanged()
    }
}
