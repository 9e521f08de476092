// Stand-in for the novel SDK (com.bytedance.sdk.nov), which is not available. The app's
// Application starts it with init(context); it then serves the catalogue that ships in the app's
// assets (nov/stories.json), keeps the bookshelf on the device and opens a plain reader.
package com.bytedance.sdk.nov.api;

import android.content.Context;

public final class NovSdk {
    private static Context appContext;
    private static LocalNovService service;

    private NovSdk() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        service = null;
    }

    /** The data requests; null until init has run. The catalogue is read on the first call. */
    public static synchronized INovService service() {
        if (service == null && appContext != null) {
            service = new LocalNovService(appContext);
        }
        return service;
    }

    /** The SDK's screens; null until init has run. */
    public static INovWidgetFactory factory() {
        return (INovWidgetFactory) service();
    }
}
