/*
 * Toggles the isSelect flag of the tapped photo in AllPhotoActivity's adapter and redraws only
 * that row. DownloadSelectedClickListener later reads these flags.
 */
package app.play

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.galrora.xqmfct.ui.play.AllPhotoActivity

//图片选择点击监听
class PhotoSelectClickListener(private val activity: AllPhotoActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.adapter.data[position].isSelect = !activity.adapter.data[position].isSelect
        // notifyItemChanged limits the rebind to the single row whose flag flipped.
        activity.adapter.notifyItemChanged(position)
    }
}
