// Stand-in for the ad SDK (com.hhjz.adlib), which is not available. It has no ad to show: every
// request ends the way a service with no ad to fill would end it, so each flow of the app goes on.
package com.hhjz.adlib;

import android.content.Context;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public class HHADSDK {
    /** Code of an ad request that the service could not fill. */
    public static final int NO_FILL = -1;

    private HHADSDK() {
    }

    /** The server's ad switch: off, as no ad service is reachable. */
    public static boolean getAllSwitch(Context context) {
        return false;
    }

    /** An interstitial at the position key: none can be filled. */
    public static void loadInner(Context context, String key, String description, ADSDKListener listener) {
        if (listener != null) {
            listener.error(NO_FILL, "no ad for " + key);
        }
    }
}
