/*
 * Suspending helper that saves a song as a favorite. It fills in a missing duration, inserts a row
 * holding the current time, the URL and the duration, then sets the liked icon and shows a toast.
 */
package app.history.listeners

import app.ads.SongUrlResolver
import app.dao.GoodSongEntity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.PlayMusicActivity
import common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun songFavoriteCoroutine(song: ActGoodSongBean, activity: PlayMusicActivity) {
    var duration = song.duration
    // Resolve the duration from the song URL when the bean has none
    if (duration.isNullOrEmpty() || duration == "--") {
        duration = SongUrlResolver.resolveDuration(song.songUrl)
    }
    // The insert runs on the caller's dispatcher, because nothing here switches away from it
    // before the main-thread block.
    activity.mViewModel.collectionDao.insert(
        GoodSongEntity(
            System.currentTimeMillis(),
            song.songUrl,
            duration
        )
    )
    withContext(Dispatchers.Main) {
        activity.mViewDataBinding.ivLike.setImageResource(R.mipmap.icon_player_like_checked)
        ToastUtils.showToast(activity, "收藏成功")
    }
}
