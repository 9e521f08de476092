/*
 * Loads today's movie list for MovieFragment and prefers a locally cached copy over the network.
 * The outer callable looks up the cache entry of type 0 for the current date, then moves to the
 * main thread. There the nested loader either decodes the stored JSON or starts
 * MovieFetchCoroutine. On both paths the caller's callback receives a plain List<MovieData>.
 */
package app.film.loader

import androidx.lifecycle.lifecycleScope
import com.lornetia.luping.utils.DateUtils
import app.ads.GsonHolder
import app.dao.FilmEntity
import com.google.gson.reflect.TypeToken
import com.galrora.xqmfct.bean.MovieData
import com.galrora.xqmfct.bean.ResponseData
import com.galrora.xqmfct.ui.play.film.MovieFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Because it is a suspend function of CoroutineScope, an instance can be passed straight to launch
 * as the coroutine body.
 */
internal class MovieCacheCoroutine(
    private val fragment: MovieFragment,
    private val callback: (List<MovieData>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dateString = DateUtils.getTimeYMD()
        val dao = fragment.mViewModel.filmDao
        // type 0 selects the cached movie list for this date
        val entity = dao.findByTypeAndDate(0, dateString)
        // The DAO read runs on the caller's dispatcher, while loading and the callback run on
        // Main, so the callback can touch views.
        withContext(Dispatchers.Main) {
            MovieCacheLoader(entity, fragment, callback).load()
        }
    }

    private class MovieCacheLoader(
        private val film: FilmEntity?,
        private val fragment: MovieFragment,
        private val callback: (List<MovieData>) -> Unit
    ) {

        private class MovieListTypeToken : TypeToken<List<MovieData>>()

        fun load() {
            if (film == null) {
                // nothing cached yet: load from the network
                fragment.lifecycleScope.launch {
                    val filter = MovieListMapper(callback)
                    MovieFetchCoroutine(fragment, filter).fetch()
                }
            } else {
                val data = film.data
                val type = MovieListTypeToken().type
                val movies: List<MovieData> = GsonHolder.getInstance().gson.fromJson(data, type)
                callback(movies)
            }
        }

        private class MovieListMapper(
            private val callback: (List<MovieData>) -> Unit
        ) : Function1<ResponseData<MovieData>, Unit> {

            /**
             * Unwraps the response so that the network and cache paths hand the callback the same
             * list type.
             */
            override fun invoke(response: ResponseData<MovieData>) {
                val list = response.data
                callback(list)
            }
        }
    }
}
