/*
 * Wraps one ADSDKListener and passes each of the four ad events (error, show, skip, success)
 * straight on to it, doing nothing when the wrapped listener is null, so callers may hand in null.
 * It keeps no other state and needs no call order.
 */
package app.ads;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public class AdListenerDelegate implements ADSDKListener {
    public final ADSDKListener delegate;

    public AdListenerDelegate(AdLoader adLoader, ADSDKListener adListener) {
        this.delegate = adListener;
    }

    @Override
    public void error(int i, String str) {
        ADSDKListener adListener = this.delegate;
        if (adListener != null) {
            adListener.error(i, str);
        }
    }

    @Override
    public void show() {
        ADSDKListener adListener = this.delegate;
        if (adListener != null) {
            adListener.show();
        }
    }

    @Override
    public void skip() {
        ADSDKListener adListener = this.delegate;
        if (adListener != null) {
            adListener.skip();
        }
    }

    @Override
    public void success() {
        ADSDKListener adListener = this.delegate;
        if (adListener != null) {
            adListener.success();
        }
    }
}
