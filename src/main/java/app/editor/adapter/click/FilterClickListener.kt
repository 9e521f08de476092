/*
 * Marks the clicked row as the adapter's selected position, then redraws the whole list so the
 * highlight moves to it.
 */
package app.editor.adapter.click

import android.view.View
import com.dalnomex.tools.videoedit.adapter.FilterAdapter

// 滤镜列表项点击
class FilterClickListener(
    private val adapter: FilterAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}
