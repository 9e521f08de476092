/*
 * Runs a blocking HTTP GET through one shared OkHttp client with 60-second read and connect
 * timeouts, and wraps the outcome in OptionSuccess or OptionError.
 */
package com.lornetia.luping.utils

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class ContactInfoUtils {

    companion object {
        val client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * execute blocks the calling thread, so call this off the main thread; reified T is what makes
     * T::class.java usable.
     */
    suspend inline fun <reified T> request(url: String): OptionResult<T?> {
        val request = Request.Builder()
            .url(url)
            .build()
        return try {
            // A non-2xx status yields a generic error and a body Gson cannot parse yields a parse
            // error; use closes the response in every branch.
            client.newCall(request).execute().use {
                if (!it.isSuccessful) {
                    OptionError(message = "请求错误")
                } else {
                    try {
                        OptionSuccess(Gson().fromJson(it.body?.string(), T::class.java))
                    } catch (e: Exception) {
                        OptionError(message = "解析异常:${e.message}")
                    }
                }
            }
        } catch (e: Exception) {
            OptionError(message = e.message)
        }
    }

}
