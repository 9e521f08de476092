package app.play

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.dao.VideoEntity
import app.dialog.TipDialog
import com.galrora.xqmfct.ui.play.VideoActivity
import adapter.listener.c_2

class VideoItemLongClickListener(private val activity: VideoActivity) : c_2 {
    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val video = adapter.data[position] as VideoEntity
        // Removal runs only if the dialog's confirm fires, through DeleteConfirmListener.onSure.
        TipDialog(activity).show("提示", "确定要将该视频移除此文件夹吗？", DeleteConfirmListener(activity, video))
        return true
    }
}
