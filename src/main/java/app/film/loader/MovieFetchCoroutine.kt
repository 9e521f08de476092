/*
 * Fetches the movie list over Retrofit for MovieFragment. On a reply with code 200, it passes the
 * reply to the callback and stores its data as today's type 0 entry, which MovieCacheCoroutine
 * reads back. fetch only enqueues the call, and the nested callback handles the result. Each
 * failure path shows a toast with its own suffix: -4 for setup, -3 for transport, -1 for a non-2xx
 * status and -2 for an exception. Any other server code shows the server's msg instead.
 */
package app.film.loader

import com.lornetia.luping.utils.DateUtils
import app.ads.GsonHolder
import app.dao.FilmEntity
import app.network.ContentApi
import app.network.RetrofitHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrora.xqmfct.bean.MovieData
import com.galrora.xqmfct.bean.ResponseData
import com.galrora.xqmfct.ui.play.film.MovieFragment
import common.util.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MovieFetchCoroutine(
    private val fragment: MovieFragment,
    private val callback: (ResponseData<MovieData>) -> Unit
) {

    fun fetch() {
        try {
            val api = RetrofitHolder.createService(ContentApi::class.java)
            api.getMovieData("YOUR_APP_ID", "YOUR_APP_SECRET").enqueue(MovieCallback(callback, fragment))
        } catch (ex: Exception) {
            ex.printStackTrace()
            ToastUtils.showToast(fragment.requireContext(), "数据异常-4")
        }
    }

    private class MovieCallback(
        private val callback: (ResponseData<MovieData>) -> Unit,
        private val fragment: MovieFragment
    ) : Callback<ResponseData<MovieData>> {

        private class MovieResponseToken : TypeToken<ResponseData<MovieData>>()

        override fun onFailure(call: Call<ResponseData<MovieData>>, t: Throwable) {
            /**
             * Callbacks arrive after the request, so a detached fragment with a null context gets
             * no toast.
             */
            val context = fragment.context ?: return
            ToastUtils.showToast(context, "数据异常-3")
        }

        override fun onResponse(
            call: Call<ResponseData<MovieData>>,
            response: Response<ResponseData<MovieData>>
        ) {
            try {
                if (response.isSuccessful) {
                    // Round-tripping the body through a TypeToken keeps the generic type. A null
                    // body serializes to "null" and parses to null, so reading code throws and the
                    // -2 branch runs.
                    val json = Gson().toJson(response.body())
                    val type = MovieResponseToken().type
                    val result = Gson().fromJson<ResponseData<MovieData>>(json, type)
                    if (result.code == 200) {
                        // The callback runs before the cache insert, so if insertFilm throws, the
                        // UI is already updated and the -2 toast still appears.
                        callback(result)
                        val contentJson = GsonHolder.getInstance().gson.toJson(result.data)
                        // cache entry of type 0 holds the movie list
                        val entity =
                            FilmEntity(0L, DateUtils.getTimeYMD(), 0, contentJson)
                        fragment.mViewModel.insertFilm(entity)
                    } else {
                        val context = fragment.context ?: return
                        ToastUtils.showToast(context, result.msg)
                    }
                } else {
                    val context = fragment.context ?: return
                    ToastUtils.showToast(context, "数据异常-1")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                val context = fragment.context ?: return
                ToastUtils.showToast(context, "数据异常-2")
            }
        }
    }
}
