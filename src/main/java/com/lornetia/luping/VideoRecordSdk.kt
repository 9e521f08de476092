/*
 * Gives Java callers a static getter for the shared BaseAdApp.app instance.
 */
package com.lornetia.luping

import com.hhjz.adlib.base.BaseAdApp

class VideoRecordSdk {

    companion object {
        @JvmStatic
        fun getmInstance() = BaseAdApp.app
    }

}
