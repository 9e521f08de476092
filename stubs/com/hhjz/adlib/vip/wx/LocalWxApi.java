// Stand-in for the WeChat API object that the ad SDK (com.hhjz.adlib) hands out, which is not
// available. There is no WeChat app here to ask: an auth request (SendAuth.Req with a scope) is
// granted at once with a fresh code, which comes back to the app the way WeChat's answer does,
// as an EB_WxLoginCode event on the main thread. The sign-in stand-in accepts each code once.
package com.hhjz.adlib.vip.wx;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.hhjz.adlib.vip.bean.EB_WxLoginCode;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class LocalWxApi implements IWXAPI {
    private static final Set<String> issuedCodes = new HashSet<>();

    /** True once for each code this API issued; the code is then spent. */
    public static boolean takeCode(String code) {
        synchronized (issuedCodes) {
            return issuedCodes.remove(code);
        }
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof SendAuth.Req) || !req.checkArgs()) {
            return false;
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        synchronized (issuedCodes) {
            issuedCodes.add(code);
        }
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new EB_WxLoginCode(code)));
        return true;
    }

    @Override public boolean registerApp(String appId) { return true; }
    @Override public boolean registerApp(String appId, long flags) { return true; }
    @Override public void unregisterApp() { }
    @Override public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) { return false; }
    @Override public boolean isWXAppInstalled() { return false; }
    @Override public int getWXAppSupportAPI() { return 0; }
    @Override public boolean openWXApp() { return false; }
    @Override public boolean sendResp(BaseResp resp) { return false; }
    @Override public void detach() { }
    @Override public void setLogImpl(ILog log) { }
}
