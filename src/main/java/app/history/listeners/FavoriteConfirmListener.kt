/*
 * Confirm handler for the tip dialog that removes the current song from the favorites table by its
 * URL on an IO coroutine. It then switches to the main thread to reset the like icon and show a
 * toast.
 */
package app.history.listeners

import androidx.lifecycle.lifecycleScope
import app.dialog.TipDialog
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.PlayMusicActivity
import common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteConfirmListener(
    private val song: ActGoodSongBean,
    private val activity: PlayMusicActivity
) : TipDialog.TipSureListener {
    override fun onSure() {
        // A blank URL skips the delete entirely and only shows an error toast.
        if (song.songUrl.isNotBlank()) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.mViewModel.collectionDao.deleteBySongUrl(song.songUrl)
                // View updates must run on the main thread, so they wait until the delete has
                // finished.
                withContext(Dispatchers.Main) {
                    activity.mViewDataBinding.ivLike.setImageResource(R.mipmap.icon_player_like_normal)
                    ToastUtils.showToast(activity, "取消收藏成功")
                }
            }
        } else {
            ToastUtils.showToast(activity, "数据异常，请稍后再试")
        }
    }
}
