/*
 * Builds one lazily created Retrofit instance and hands out service proxies from it. Its OkHttp
 * client uses 30 second connect, read and write timeouts and logs full request and response
 * bodies. The base URL comes from the "rankings.url" system property, which is read only once, on
 * first use.
 */
package app.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitHolder{

    private val okHttpClient by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            addInterceptor(interceptor)
        }.build()
    }

    private val retrofit by lazy {
        Retrofit.Builder().apply {
            // The rankings API of http://203.0.113.10/ is served here by the stand-in
            // server.rankings.RankingsServer on this machine; the setting "rankings.url" names it.
            baseUrl(System.getProperty("rankings.url", "http://127.0.0.1:8391/"))
            client(okHttpClient)
            addConverterFactory(GsonConverterFactory.create())
        }.build()
    }

    /**
     * Each call makes a new proxy, but every proxy shares the same client and base URL.
     */
    fun <T> createService(service: Class<T>): T {
        return retrofit.create(service)
    }

}
