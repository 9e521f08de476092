/*
 * Lazily creates one shared AdLoader and sends ad load requests to HHADSDK.loadInner. It wraps the
 * caller's listener in an anonymous ADSDKListener that relays each SDK event to it. The listener
 * may be null, in which case the events are dropped.
 */
package app.ads;

import android.content.Context;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import app.common.text.format.TextBuilders;

public class AdLoader {
    public static AdLoader instance;
    public long lastRequestTime = 0;

    /**
     * Double-checked creation: the lock is taken only while instance is still null, so later calls
     * return the stored object without synchronizing.
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                }
            }
        }
        return instance;
    }

    /**
     * The position key is "cp" joined with i by TextBuilders.concat, and str goes to the SDK
     * unchanged.
     */
    public void loadAd(final Context context, int i, final String str, final ADSDKListener adListener) {
        // the ad callbacks are passed on to the caller
        HHADSDK.loadInner(context, TextBuilders.concat("cp", i), str, new ADSDKListener() {
            @Override
            public void error(int i, String str) {
                // The i and str here are the SDK's error code and message, shadowing loadAd's own
                // i and str, so the caller receives the SDK values rather than the request
                // arguments.
                ADSDKListener listener = adListener;
                if (listener != null) {
                    listener.error(i, str);
                }
            }

            @Override
            public void show() {
                ADSDKListener listener = adListener;
                if (listener != null) {
                    listener.show();
                }
            }

            @Override
            public void skip() {
                ADSDKListener listener = adListener;
                if (listener != null) {
                    listener.skip();
                }
            }

            @Override
            public void success() {
                ADSDKListener listener = adListener;
                if (listener != null) {
                    listener.success();
                }
            }
        });
    }
}
