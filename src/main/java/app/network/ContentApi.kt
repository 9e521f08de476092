/*
 * Declares three GET endpoints that each take an id and a key as query parameters. Each returns a
 * Retrofit Call that the caller must execute or enqueue; riddles parse as Riddle and rankings as
 * ResponseData wrappers.
 */
package app.network

import com.galrora.xqmfct.bean.MovieData
import com.galrora.xqmfct.bean.ResponseData
import com.galrora.xqmfct.bean.Riddle
import com.galrora.xqmfct.bean.TeleplayData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentApi {

    @GET("api/zici/miyu.php")
    fun getRiddle(@Query("id") id: String, @Query("key") key: String): Call<Riddle>

    @GET("api/bang/maoyan1.php")
    fun getMovieData(@Query("id") id: String, @Query("key") key: String): Call<ResponseData<MovieData>>

    @GET("api/bang/maoyan2.php")
    fun getTeleplayData(@Query("id") id: String, @Query("key") key: String): Call<ResponseData<TeleplayData>>

}
