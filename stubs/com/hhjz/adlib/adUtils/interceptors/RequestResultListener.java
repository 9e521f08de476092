// Stand-in for the ad SDK (com.hhjz.adlib), which is not available: the callback of a user
// request (user info, log out, delete account).
package com.hhjz.adlib.adUtils.interceptors;

public interface RequestResultListener {
    void success();

    void error(String message);
}
