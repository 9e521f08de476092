/*
 * Loads today's movie list for the play screen, preferring the copy cached in the film table over
 * the network. The DAO lookup runs in the calling coroutine's context. The result is then handled
 * on the main dispatcher, either by decoding the cached JSON or by launching FetchMovieLambda in
 * the fragment's lifecycle scope.
 */
package app.play

import androidx.lifecycle.lifecycleScope
import com.lornetia.luping.utils.DateUtils
import app.ads.GsonHolder
import app.dao.FilmEntity
import com.google.gson.reflect.TypeToken
import com.galrora.xqmfct.bean.MovieData
import com.galrora.xqmfct.bean.ResponseData
import com.galrora.xqmfct.ui.play.PlayFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadPlaylistLambda(private val fragment: PlayFragment, private val callback: (List<MovieData>) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val film = fragment.mViewModel.filmDao.findByTypeAndDate(0, DateUtils.getTimeYMD())
        withContext(Dispatchers.Main) {
            CachedPlaylistLambda(film, fragment, callback).invoke()
        }
    }

    private class CachedPlaylistLambda(
        private val film: FilmEntity?,
        private val fragment: PlayFragment,
        private val callback: (List<MovieData>) -> Unit
    ) {
        operator fun invoke() {
            // Use today's cached list if present, otherwise fetch it from the network
            if (film == null) {
                // Adapts FetchMovieLambda's ResponseData callback to the list callback. A network
                // list shorter than three still reaches the caller, although only longer lists
                // were cached.
                val unwrapLambda = UnwrapDataLambda(callback)
                fragment.lifecycleScope.launch {
                    FetchMovieLambda(fragment, unwrapLambda).invoke()
                }
            } else {
                // Cached rows hold the list as JSON, so it is parsed back with an explicit list
                // type token.
                val jsonData: List<MovieData> = GsonHolder.getInstance().gson.fromJson<List<MovieData>>(
                    film.data,
                    object : TypeToken<List<MovieData>>() {}.type
                )
                callback(jsonData)
            }
        }

        private class UnwrapDataLambda(private val callback: (List<MovieData>) -> Unit) : (ResponseData<MovieData>) -> Unit {
            override fun invoke(response: ResponseData<MovieData>) {
                callback(response.data)
            }
        }
    }
}
