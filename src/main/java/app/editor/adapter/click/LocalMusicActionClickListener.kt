/*
 * Passes a click on this row's second control to the adapter's mLister as onItemDelete with the
 * row's position.
 */
package app.editor.adapter.click

import android.view.View
import com.dalnomex.tools.videoedit.adapter.LocalMusicAdapter

// 本地音乐列表项的第二种点击回调
class LocalMusicActionClickListener(
    private val adapter: LocalMusicAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.mLister.onItemDelete(position)
    }
}
