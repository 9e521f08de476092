package app.film.loader

import androidx.lifecycle.lifecycleScope
import app.ads.DateFormatUtil
import app.ads.JsonUtil
import com.google.gson.reflect.TypeToken
import com.galrora.xqmfct.bean.TeleplayData
import com.galrora.xqmfct.ui.play.film.FilmViewModel
import com.galrora.xqmfct.ui.play.film.TeleplayFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeleplayLoader(private val fragment: TeleplayFragment, private val callback: (List<TeleplayData>) -> Unit) {

    /**
     * The lookup runs on the caller's context, then switches to Main so the callback always runs
     * on the main thread.
     */
    suspend fun load() {
        val record = (fragment.mViewModel as FilmViewModel).filmDao.insertRecord(
            1,
            DateFormatUtil.formatDate(System.currentTimeMillis())
        )
        withContext(Dispatchers.Main) {
            if (record == null) {
                // Nothing stored for this date: request the list instead
                fragment.lifecycleScope.launch(block = TeleplayFetchCoroutine(fragment) { response ->
                    callback(response.data)
                })
            } else {
                // TypeToken keeps the generic element type that erasure would drop, so Gson builds
                // TeleplayData items rather than maps.
                val type = object : TypeToken<List<TeleplayData>>() {}.type
                val list: List<TeleplayData> = JsonUtil.gson.fromJson(record.data, type)
                callback(list)
            }
        }
    }
}
