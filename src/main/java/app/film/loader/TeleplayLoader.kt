/*
 * Gives the day's teleplay list to a callback. It first looks for a stored record and, if there is
 * none, fetches the list through TeleplayFetchCoroutine. The lookup runs on the caller's
 * dispatcher and the result is handled on the main thread. The callback gets either the decoded
 * JSON list or the response data from the fetch, which is launched in the fragment's lifecycle
 * scope.
 */
package app.film.loader

import androidx.lifecycle.lifecycleScope
import com.lornetia.luping.utils.DateUtils
import app.ads.GsonHolder
import com.google.gson.reflect.TypeToken
import com.galrora.xqmfct.bean.TeleplayData
import com.galrora.xqmfct.ui.play.film.FilmViewModel
import com.galrora.xqmfct.ui.play.film.TeleplayFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeleplayLoader(private val fragment: TeleplayFragment, private val callback: (List<TeleplayData>) -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lookup key is type 1 plus today's date string, so a record stored on an earlier day
        // is never found.
        val record = (fragment.mViewModel as FilmViewModel).filmDao.findByTypeAndDate(
            1,
            DateUtils.getTimeYMD()
        )
        withContext(Dispatchers.Main) {
            if (record == null) {
                // Nothing stored for this date: request the list instead
                fragment.lifecycleScope.launch {
                    TeleplayFetchCoroutine(fragment) { response -> callback(response.data) }.fetch()
                }
            } else {
                val type = object : TypeToken<List<TeleplayData>>() {}.type
                // The stored JSON text is decoded into a list through the generic type token
                // above.
                val list: List<TeleplayData> = GsonHolder.getInstance().gson.fromJson(record.data, type)
                callback(list)
            }
        }
    }
}
