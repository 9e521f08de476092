package app.network

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiHzRetrofitHolder {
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

    /**
     * This client is separate from RetrofitHolder's, so the two do not share connection pools.
     * Callers create their own services from this public instance.
     */
    val retrofit by lazy {
        Retrofit.Builder().apply {
            // The riddle API of https://cn.apihz.cn/ is served here by the stand-in
            // server.riddles.RiddleServer on this machine; the setting "riddles.url" names it.
            baseUrl(System.getProperty("riddles.url", "http://127.0.0.1:8392/"))
            // Callbacks run on the main thread, as Retrofit delivers them on a device.
            callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            client(okHttpClient)
            addConverterFactory(GsonConverterFactory.create())
        }.build()
    }

}
