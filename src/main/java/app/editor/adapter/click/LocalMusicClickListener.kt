/*
 * Passes a click on a local music row to the adapter's mLister as onItemSelect with that row's
 * position.
 */
package app.editor.adapter.click

import android.view.View
import com.dalnomex.tools.videoedit.adapter.LocalMusicAdapter

// 本地音乐列表项点击
class LocalMusicClickListener(
    private val adapter: LocalMusicAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.mLister.onItemSelect(position)
    }
}
