/*
 * Adds or removes a song in the collection DAO of the fragment's HomeViewModel. It then mirrors
 * the change in the adapter row at position, in the MainActivity collect icon and in a toast. DAO
 * work and any duration lookup run in the caller's coroutine context, while UI steps switch to
 * Main.
 */
package app.history.listeners

import app.ads.SongUrlResolver
import app.dao.GoodSongEntity
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.MainActivity
import com.galrora.xqmfct.ui.home.HomeFragment
import com.galrora.xqmfct.ui.home.HomeViewModel
import common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Toggles the collected state of a song and updates the list item.
class SaveSongLambda(
    private val bean: ActGoodSongBean,
    private val fragment: HomeFragment,
    private val position: Int
) {
    suspend fun run() {
        // Collected songs are deleted by URL. Uncollected ones are inserted with the current
        // millisecond time as their row id.
        if (bean.isCollection) {
            (fragment.mViewModel as HomeViewModel).collectionDao.deleteBySongUrl(bean.songUrl)
            withContext(Dispatchers.Main) {
                // The adapter item at position is flipped rather than bean, so position must still
                // point at this song.
                fragment.adapter?.data!![position].isCollection = false
                fragment.adapter?.notifyItemChanged(position)
                (fragment.requireContext() as MainActivity).refreshCollectIcon()
                ToastUtils.showToast(fragment.requireContext(), "取消收藏成功")
            }
        } else {
            // A null, empty or "--" duration triggers a fresh lookup before the insert.
            val dur = bean.duration?.takeIf { it.isNotEmpty() && it != "--" }
                ?: SongUrlResolver.resolveDuration(bean.songUrl)
            (fragment.mViewModel as HomeViewModel).collectionDao.insert(
                GoodSongEntity(
                    rowId = System.currentTimeMillis(),
                    songUrl = bean.songUrl,
                    duration = dur
                )
            )
            withContext(Dispatchers.Main) {
                fragment.adapter?.data!![position].isCollection = true
                fragment.adapter?.notifyItemChanged(position)
                (fragment.requireContext() as MainActivity).refreshCollectIcon()
                ToastUtils.showToast(fragment.requireContext(), "收藏成功")
            }
        }
    }
}
