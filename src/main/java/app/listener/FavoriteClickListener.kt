/*
 * Adds the current song to favorites, or asks through a confirm dialog to remove it when the heart
 * icon is not the empty one. The insert runs on the IO dispatcher, and the UI updates go back to
 * the main thread.
 */
package app.listener

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ads.PlayerPrefs
import app.ads.SongUrlResolver
import app.dao.GoodSongEntity
import app.dialog.TipDialog
import com.galrora.xqmfct.R
import com.galrora.xqmfct.ui.MainActivity
import com.galrora.xqmfct.ui.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.util.ToastUtils

class FavoriteClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bean = PlayerPrefs.getCurrentMusic(activity)
        if (bean.songUrl.isNotBlank()) {
            val currentDrawable = activity.mViewDataBinding.ivCollect.drawable
            val emptyDrawable = ContextCompat.getDrawable(activity, R.drawable.icon_collection0)
            // Icons are compared by constant state. A missing drawable also counts as already
            // favorited, so the tap leads to the removal prompt.
            if (currentDrawable == null || emptyDrawable == null || currentDrawable.constantState != emptyDrawable.constantState) {
                TipDialog(activity)
                    .show("提示", "确定取消收藏吗？", CancelFavoriteSureListener(bean, activity))
                return
            }
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // An empty or "--" duration is resolved from the song URL before saving.
                val duration = if (bean.duration.isEmpty() || bean.duration == "--") {
                    SongUrlResolver.resolveDuration(bean.songUrl)
                } else {
                    bean.duration
                }

                // The current time in milliseconds serves as the row id.
                activity.mViewModel.repository.insert(
                    GoodSongEntity(
                        rowId = System.currentTimeMillis(),
                        songUrl = bean.songUrl,
                        duration = duration
                    )
                )
                // Views may only change on the main thread, so the icon, tab refresh and toast
                // switch back to it.
                withContext(Dispatchers.Main) {
                    activity.mViewDataBinding.ivCollect.setImageResource(R.drawable.icon_collection1)
                    (activity.currentFragment as? HomeFragment)?.refreshSelectedTab()
                    ToastUtils.showToast(activity, "收藏成功")
                }
            }
        } else {
            ToastUtils.showToast(activity, "数据异常，请稍后再试")
        }
    }
}
