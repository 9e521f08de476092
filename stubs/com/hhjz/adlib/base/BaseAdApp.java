// Stand-in for the ad SDK (com.hhjz.adlib), which is not available: the Application base the SDK
// asks apps to extend; it keeps the running instance.
package com.hhjz.adlib.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

public class BaseAdApp extends Application {
    public static BaseAdApp app;

    public boolean isDebug;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
