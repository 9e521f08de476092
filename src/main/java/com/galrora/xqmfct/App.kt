package com.galrora.xqmfct

import com.bytedance.sdk.nov.api.NovSdk
import com.hhjz.adlib.base.BaseAdApp

/**
 * The application that the manifest names; the ad SDK's base keeps the running instance, which
 * the app's helpers use as their context.
 */
class App : BaseAdApp() {
    override fun onCreate() {
        super.onCreate()
        NovSdk.init(this)
    }
}
