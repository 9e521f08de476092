// Stand-in for the ad SDK (com.hhjz.adlib), which is not available: the callbacks of an ad request.
package com.hhjz.adlib.adUtils.interceptors;

public interface ADSDKListener {
    void error(int code, String message);

    void show();

    void skip();

    void success();
}
