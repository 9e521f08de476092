/*
 * Confirm handler for the remove dialog: deletes the video row on Dispatchers.IO, shows a toast,
 * then reloads the list.
 */
package app.play

import androidx.lifecycle.viewModelScope
import app.dao.VideoEntity
import app.dialog.TipDialog
import com.galrora.xqmfct.ui.play.PlayViewModel
import com.galrora.xqmfct.ui.play.VideoActivity
import common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteConfirmListener(
    private val activity: VideoActivity,
    private val video: VideoEntity
) : TipDialog.TipSureListener {
    override fun onSure() {
        val model = activity.mViewModel as PlayViewModel
        val videoId = video.id
        model.viewModelScope.launch(Dispatchers.IO, block = DeleteVideoCoroutine(model, videoId))
        ToastUtils.showToast(activity, "视频已移除该文件夹")
        // The delete isn't awaited, so the reload is posted 600 ms later rather than run at once.
        activity.mViewDataBinding.recyclerView.postDelayed({ activity.loadVideos() }, 600)
    }
}
