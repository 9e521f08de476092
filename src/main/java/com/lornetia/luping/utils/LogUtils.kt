/*
 * Writes non-empty messages to the Android error log under tag needFlag, only while the app
 * reports debug mode.
 */
package com.lornetia.luping.utils

import android.util.Log
import com.hhjz.adlib.base.BaseAdApp

class LogUtils {

    companion object {
        public fun e(str: String?) {
            if (!BaseAdApp.app.isDebug) {
                return
            }
            if (null == str || str.isEmpty()) {
                return
            }
            Log.e("needFlag", str)
        }
    }

}
