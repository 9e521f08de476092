/*
 * Requests the movie list through the Retrofit ContentApi service and handles the reply
 * asynchronously in MovieCallback. A reply with code 200 goes to the caller's callback first.
 * Then, if it holds at least three entries, it is stored as a FilmEntity of type 0 through the
 * fragment's view model. Each failure path shows a toast whose numeric suffix names the failing
 * stage, and only while the fragment still has a context.
 */
package app.play

import com.lornetia.luping.utils.DateUtils
import app.ads.GsonHolder
import common.util.ToastUtils
import app.dao.FilmEntity
import app.network.ContentApi
import app.network.RetrofitHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrora.xqmfct.bean.MovieData
import com.galrora.xqmfct.bean.ResponseData
import com.galrora.xqmfct.ui.play.PlayFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchMovieLambda(private val fragment: PlayFragment, private val callback: (ResponseData<MovieData>) -> Unit) {
    operator fun invoke() {
        try {
            // Building the service and enqueuing can throw right away; those errors are caught
            // below as -4, apart from the asynchronous failures that MovieCallback reports.
            val service = RetrofitHolder.createService(ContentApi::class.java)
            service.getMovieData("YOUR_APP_ID", "YOUR_APP_SECRET")
                .enqueue(MovieCallback(callback, fragment))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(fragment.requireContext(), "数据异常-4")
        }
    }

    private class MovieCallback(
        private val callback: (ResponseData<MovieData>) -> Unit,
        private val fragment: PlayFragment
    ) : Callback<ResponseData<MovieData>> {

        override fun onResponse(
            call: Call<ResponseData<MovieData>>,
            response: Response<ResponseData<MovieData>>
        ) {
            try {
                if (response.isSuccessful) {
                    // The body is written back to JSON and reparsed with the full generic type so
                    // the nested MovieData list is typed. A null body becomes JSON null, parses to
                    // null, and the code check then throws into the catch, giving -2.
                    val json = Gson().toJson(response.body())
                    val type = MovieResponseType().type
                    val responseData = Gson().fromJson<ResponseData<MovieData>>(json, type)

                    if (responseData.code == 200) {
                        // The caller receives every 200 reply, even a short list; the size check
                        // below only decides whether it is cached.
                        callback(responseData)
                        // A list shorter than three is no day's rankings: cached, it would leave the ranking screen,
                        // whose header reads three, nothing but a crash until tomorrow
                        if (responseData.data.size < 3) return
                        // Cache the fetched movie list under today's date
                        val jsonData = GsonHolder.getInstance().gson.toJson(responseData.data)
                        // Type 0 marks movie rows; LoadPlaylistLambda reads them back with
                        // findByTypeAndDate(0, today).
                        val filmEntity = FilmEntity(
                            rowId = 0L,
                            date = DateUtils.getTimeYMD(),
                            type = 0,
                            data = jsonData
                        )
                        fragment.mViewModel.insertFilm(filmEntity)
                    } else {
                        ToastUtils.showToast(fragment.context ?: return, responseData.msg)
                    }
                } else {
                    // -1 means a non-success HTTP status, whereas a successful reply carrying
                    // another code shows the server's own msg.
                    ToastUtils.showToast(fragment.context ?: return, "数据异常-1")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(fragment.context ?: return, "数据异常-2")
            }
        }

        override fun onFailure(call: Call<ResponseData<MovieData>>, t: Throwable) {
            // Retrofit reports errors with no usable response here, such as network failures, and
            // they are shown as -3.
            ToastUtils.showToast(fragment.context ?: return, "数据异常-3")
        }

        private class MovieResponseType : TypeToken<ResponseData<MovieData>>() {}
    }
}
