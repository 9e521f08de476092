// Stand-in for the ad SDK (com.hhjz.adlib), which is not available: the EventBus event that
// carries the auth code WeChat hands back after a login request.
package com.hhjz.adlib.vip.bean;

public class EB_WxLoginCode {
    public String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
