/*
 * Toggles whether a history song is in the collection table. A collected song is deleted by URL,
 * while any other song is inserted with the current time, its URL and a duration. The DAO calls
 * run in the caller's coroutine context. Only the adapter update switches to Main, where the row's
 * flag is flipped and that item is redrawn.
 */
package app.history.listeners

import app.ads.SongUrlResolver
import app.dao.GoodSongEntity

import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.HistoryActivity
import com.galrora.xqmfct.ui.home.HomeViewModel

import common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleCollectCoroutine(private val bean: ActGoodSongBean, private val activity: HistoryActivity, private val position: Int) {

    suspend fun run() {
        if (bean.isCollection) {
            val viewModel = activity.mViewModel
            viewModel.collectionDao.deleteBySongUrl(bean.songUrl)
            withContext(Dispatchers.Main) {
                activity.adapter?.data!![position].isCollection = false
                activity.adapter?.notifyItemChanged(position)
                ToastUtils.showToast(activity, "\u53d6\u6d88\u6536\u85cf\u6210\u529f")
            }
        } else {
            var dur = bean.duration
            // A missing duration, empty or "--", is resolved from the song URL before insert;
            // otherwise the bean's value is kept.
            if (dur.isEmpty() || dur == "--") {
                dur = SongUrlResolver.resolveDuration(bean.songUrl)
            }
            val viewModel = activity.mViewModel
            viewModel.collectionDao.insert(GoodSongEntity(System.currentTimeMillis(), bean.songUrl, dur))
            withContext(Dispatchers.Main) {
                activity.adapter?.data!![position].isCollection = true
                activity.adapter?.notifyItemChanged(position)
                ToastUtils.showToast(activity, "\u6536\u85cf\u6210\u529f")
            }
        }
    }

}
