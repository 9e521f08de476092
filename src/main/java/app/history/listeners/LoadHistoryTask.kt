/*
 * Builds the history list: each history record is matched by URL to a loaded song, flagged if it
 * is a favorite, and the list is posted to the adapter on the main thread.
 */
package app.history.listeners

import app.ads.OperaDataLoader
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadHistoryTask(private val activity: HistoryActivity) {

    suspend fun run() {
        val data = arrayListOf<ActGoodSongBean>()
        val historyList = activity.mViewModel.historyDao.getAll()
        val favoriteList = activity.mViewModel.collectionDao.getAll()
        historyList.forEach { h ->
            val song = OperaDataLoader.loadSongs(activity).firstOrNull { it.songUrl == h.songUrl }
            if (song != null) {
                song.time = h.id
                data.add(song)
            }
        }
        data.forEachIndexed { i, bean ->
            val f = favoriteList.firstOrNull { it.songUrl == bean.songUrl }
            // Example: favorites with URLs a and c give flags true, false, true for songs a, b, c.
            data[i].isCollection = f != null
        }
        withContext(Dispatchers.Main) {
            activity.adapter?.setList(data)
            activity.updateEmptyTextColor()
        }
    }

}
