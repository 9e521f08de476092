/*
 * Handles the like button on the player screen for the current song. If the song is not yet
 * collected, it is collected in an IO coroutine. If it already shows as liked, a confirmation
 * dialog appears first and FavoriteConfirmListener carries out the removal.
 */
package app.history.listeners

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.galrora.xqmfct.ui.home.PlayMusicActivity
import app.ads.PlayerPrefs
import app.dialog.TipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.util.ToastUtils
import com.galrora.xqmfct.R

class PlayerFavoriteClickListener(private val activity: PlayMusicActivity) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val song = PlayerPrefs.getCurrentMusic(activity)

        // A blank songUrl means there is no current song, so nothing is changed.
        if (song.songUrl.isBlank()) {
            ToastUtils.showToast(activity, "数据异常，请稍后再试")
            return
        }

        val isFav = activity.mViewDataBinding.ivLike.drawable
        // Icon shown while the song is not collected yet
        val isNotFav = ContextCompat.getDrawable(activity, R.mipmap.icon_player_like_normal)
        
        // The collected state is read from the icon: a constantState matching the not-liked
        // drawable means not collected, and a null drawable falls to the confirm-removal branch.
        if (isFav != null && isNotFav != null && isFav.constantState == isNotFav.constantState) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                songFavoriteCoroutine(song, activity)
            }
        } else {
            val tipDialog = TipDialog(activity)
            tipDialog.show("提示", "确定取消收藏吗？", FavoriteConfirmListener(song, activity))
        }
    }
}
