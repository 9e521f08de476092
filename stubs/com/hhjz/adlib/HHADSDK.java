// Stand-in for the ad SDK (com.hhjz.adlib), which is not available. It has no ad to show: every
// request ends the way a service with no ad to fill would end it, so each flow of the app goes on.
// Its server values come from server_values.properties beside this file; its user calls read the
// user that the sign-in stand-in (com.svkj.lib_trackz) keeps, and answer on the main thread.
package com.hhjz.adlib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.hhjz.adlib.vip.wx.LocalWxApi;
import com.svkj.lib_trackz.TrackManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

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

    /** A feed ad into the container: none can be filled, the container stays empty. */
    public static void loadFeed(Context context, ViewGroup container, String key, String description,
                                ADSDKListener listener) {
        loadInner(context, key, description, listener);
    }

    /** The server's value for the key, or "" when it has none. */
    public static String getServerValueByKey(Context context, String key) {
        Properties values = new Properties();
        try (InputStream in = HHADSDK.class.getResourceAsStream("server_values.properties")) {
            if (in != null) {
                values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            return "";
        }
        return values.getProperty(key, "");
    }

    /** The WeChat API for login requests (see LocalWxApi). */
    public static IWXAPI getWxApi(Activity activity) {
        return new LocalWxApi();
    }

    /** Fetches the signed-in user's info: fails when nobody is signed in. */
    public static void flushUserInfo(Activity activity, RequestResultListener listener) {
        answer(listener, user(activity).contains(TrackManager.KEY_USER_ID));
    }

    /** Refreshes the user's info; the sign-in stand-in's preferences already hold all of it. */
    public static void getUserInfo(Activity activity) {
    }

    /** Signs the user out: fails when nobody is signed in. */
    public static void loginOut(Activity activity, RequestResultListener listener) {
        SharedPreferences user = user(activity);
        boolean signedIn = user.contains(TrackManager.KEY_USER_ID);
        if (signedIn) {
            user.edit().remove(TrackManager.KEY_USER_ID).commit();
        }
        answer(listener, signedIn);
    }

    /** Deletes the signed-in account and all it holds: fails when nobody is signed in. */
    public static void deleteUser(Activity activity, RequestResultListener listener) {
        SharedPreferences user = user(activity);
        boolean signedIn = user.contains(TrackManager.KEY_USER_ID);
        if (signedIn) {
            user.edit().clear().commit();
        }
        answer(listener, signedIn);
    }

    private static SharedPreferences user(Context context) {
        return context.getSharedPreferences(TrackManager.USER_PREFS, Context.MODE_PRIVATE);
    }

    private static void answer(RequestResultListener listener, boolean ok) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (ok) {
                    listener.success();
                } else {
                    listener.error("未登录");
                }
            });
        }
    }
}
