package com.lornetia.luping.utils

import android.content.Context
import com.google.gson.Gson
import com.lornetia.luping.bean.SettingInfoBean

/**
 * The recorder's SharedPreferences: the record settings (a SettingInfoBean as JSON), the path of
 * the last recording (kept under "randomId") and plain values by key.
 */
object SharePreferenceUtils {
    private const val FILE_NAME = "luping_record"
    private const val KEY_RECORD_BEAN = "recordBean"
    private const val KEY_RANDOM_ID = "randomId"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** The saved settings, or the defaults while none were saved. */
    fun getRecordBean(context: Context): SettingInfoBean {
        val json = prefs(context).getString(KEY_RECORD_BEAN, null) ?: return SettingInfoBean()
        return Gson().fromJson(json, SettingInfoBean::class.java)
    }

    fun setRecordBean(context: Context, bean: SettingInfoBean) {
        prefs(context).edit().putString(KEY_RECORD_BEAN, Gson().toJson(bean)).commit()
    }

    fun saveRandomId(context: Context, id: String?) {
        prefs(context).edit().putString(KEY_RANDOM_ID, id ?: "").commit()
    }

    fun getRandomId(context: Context): String = prefs(context).getString(KEY_RANDOM_ID, "") ?: ""

    /** The text under the key (its callers keep JSON there), or the default. */
    fun get(context: Context, key: String, default: Any): Any =
        prefs(context).getString(key, null) ?: default

    fun put(context: Context, key: String, value: Any) {
        prefs(context).edit().putString(key, value.toString()).commit()
    }
}
