// Stand-in for the sign-in/tracking SDK (com.svkj.lib_trackz), which is not available. It is no
// sign-in service: it keeps the codes it issues and the signed-in user on this device, and
// answers each request from them, on the main thread as the service's replies arrive.
// - getVerificationCode sends no SMS: it issues a 6-digit code for a valid phone number, keeps
//   it and logs it (tag "TrackManager") where a text message would show it.
// - submitVerificationCode accepts only the code last issued for that phone, once.
// - loginByWx accepts only a code that the WeChat stand-in of the ad SDK issued, once.
// - testLogin accepts only an account of accounts.properties beside this file.
// A successful login keeps the user id in the preferences USER_PREFS, which the ad SDK's user
// calls (flushUserInfo, loginOut, deleteUser) read.
package com.svkj.lib_trackz;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.adlib.vip.wx.LocalWxApi;
import com.svkj.lib_trackz.bean.WxLoginBean;
import com.svkj.lib_trackz.callback.OnTrackListener;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class TrackManager {
    public static final String USER_PREFS = "lib_trackz_user";
    public static final String KEY_USER_ID = "userId";
    private static final String TAG = "TrackManager";
    private static TrackManager instance;

    private final Map<String, String> issuedCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized TrackManager getInstance() {
        if (instance == null) {
            instance = new TrackManager();
        }
        return instance;
    }

    public void getVerificationCode(String phone, OnTrackListener listener) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            reply(listener, false, "手机号格式不正确", null);
            return;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (issuedCodes) {
            issuedCodes.put(phone, code);
        }
        Log.i(TAG, "SMS to " + phone + ": " + code);
        reply(listener, true, null, "验证码已发送");
    }

    public void submitVerificationCode(String phone, String code, OnTrackListener<Void> listener) {
        String issued;
        synchronized (issuedCodes) {
            issued = issuedCodes.get(phone);
            if (issued != null && issued.equals(code)) {
                issuedCodes.remove(phone);
            }
        }
        if (issued == null) {
            reply(listener, false, "请先获取验证码", null);
        } else if (!issued.equals(code)) {
            reply(listener, false, "验证码错误", null);
        } else {
            signIn("phone:" + phone);
            reply(listener, true, null, null);
        }
    }

    public void loginByWx(String code, OnTrackListener<WxLoginBean> listener) {
        if (!LocalWxApi.takeCode(code)) {
            reply(listener, false, "微信授权失败", null);
            return;
        }
        String userId = "wx:" + code;
        signIn(userId);
        reply(listener, true, null, new WxLoginBean(userId));
    }

    public void testLogin(String account, String password, OnTrackListener listener) {
        Properties accounts = new Properties();
        try (InputStream in = TrackManager.class.getResourceAsStream("accounts.properties")) {
            if (in != null) {
                accounts.load(in);
            }
        } catch (IOException e) {
            reply(listener, false, "服务不可用", null);
            return;
        }
        if (password == null || !password.equals(accounts.getProperty(account))) {
            reply(listener, false, "账号或密码错误", null);
            return;
        }
        signIn("account:" + account);
        reply(listener, true, null, null);
    }

    private void signIn(String userId) {
        BaseAdApp.app.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_USER_ID, userId).commit();
    }

    @SuppressWarnings("unchecked")
    private void reply(OnTrackListener listener, boolean ok, String message, Object data) {
        if (listener == null) {
            return;
        }
        main.post(() -> {
            if (ok) {
                listener.onSuccess(data);
            } else {
                listener.onFailure(message);
            }
        });
    }
}
