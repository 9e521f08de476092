package app.play

import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.galrora.xqmfct.bean.TeleplayData
import com.galrora.xqmfct.ui.play.PlayFragment
import com.galrora.xqmfct.ui.play.PlayViewModel
import app.ads.DateFormatUtil
import app.ads.JsonUtil
import app.dao.FilmEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Supplies today's teleplay list, parsed from the stored row when one exists, otherwise through
 * FetchTeleplayLambda.
 */
class TeleplayLoader(
    private val fragment: PlayFragment,
    private val callback: (List<TeleplayData>) -> Unit
) {
    suspend fun load() {
        val viewModel = fragment.mViewModel as PlayViewModel
        val filmType = 1
        val today = DateFormatUtil.formatDate(System.currentTimeMillis())
        // The lookup is keyed on film type 1 and today's formatted date.
        val localData = viewModel.filmDao.queryFilm(filmType, today)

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
            if (localData == null) {
                // In lifecycleScope, so the fetch is cancelled when the fragment's lifecycle is
                // destroyed.
                fragment.lifecycleScope.launch(block = FetchTeleplayLambda(fragment) { data ->
                    callback(data.data)
                })
            } else {
                val content = localData.data
                // TypeToken keeps the List element type that erasure would otherwise drop.
                val listType = object : TypeToken<List<TeleplayData>>() {}.type
                val list: List<TeleplayData> = JsonUtil.gson.fromJson(content, listType)
                callback(list)
            }
        }
    }
}
