/*
 * Loads today's teleplay list for the play fragment and prefers a cached record. Run as a
 * coroutine block, it first asks the view model's DAO for a FilmEntity of type 1 dated today. It
 * then switches to the main thread, where LoadTeleplaysTask either parses the stored JSON with
 * Gson or, when nothing is stored, launches a fetch in the fragment's lifecycle scope. Both paths
 * hand the callback a list of TeleplayData.
 */
package app.play

import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.galrora.xqmfct.bean.TeleplayData
import com.galrora.xqmfct.ui.play.PlayFragment
import com.galrora.xqmfct.ui.play.PlayViewModel
import com.lornetia.luping.utils.DateUtils
import app.ads.GsonHolder
import app.dao.FilmEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeleplayLoader(
    private val fragment: PlayFragment,
    private val callback: (List<TeleplayData>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.mViewModel as PlayViewModel
        val filmType = 1
        val today = DateUtils.getTimeYMD()
        val localData = viewModel.filmDao.findByTypeAndDate(filmType, today)

        // Deliver the result on the main thread
        withContext(Dispatchers.Main) {
            LoadTeleplaysTask(localData, fragment, callback).run()
        }
    }

    private class LoadTeleplaysTask(
        private val localData: FilmEntity?,
        private val fragment: PlayFragment,
        private val callback: (List<TeleplayData>) -> Unit
    ) {
        fun run() {
            // A null record means nothing is stored for today; the fetch result's data field is
            // passed to the callback.
            if (localData == null) {
                fragment.lifecycleScope.launch {
                    FetchTeleplayLambda(fragment) { data -> callback(data.data) }.invoke()
                }
            } else {
                val content = localData.data
                // The anonymous TypeToken subclass keeps the full List<TeleplayData> type, so Gson
                // builds TeleplayData elements rather than generic maps.
                val listType = object : TypeToken<List<TeleplayData>>() {}.type
                val list: List<TeleplayData> = GsonHolder.getInstance().gson.fromJson(content, listType)
                callback(list)
            }
        }
    }
}
