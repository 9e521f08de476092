/*
 * Long-pressing a video asks for confirmation before removing it from the folder;
 * DeleteConfirmListener does the removal once the user confirms.
 */
package app.play

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.dao.VideoEntity
import app.dialog.TipDialog
import com.galrora.xqmfct.ui.play.VideoActivity
import com.chad.library.adapter.base.listener.OnItemLongClickListener

class VideoItemLongClickListener(private val activity: VideoActivity) : OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val video = adapter.data[position] as VideoEntity
        TipDialog(activity).show("提示", "确定要将该视频移除此文件夹吗？", DeleteConfirmListener(activity, video))
        // Returning true marks the long press as handled.
        return true
    }
}
