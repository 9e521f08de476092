// Stand-in for the sign-in/tracking SDK (com.svkj.lib_trackz), which is not available: the user
// a WeChat login signed in.
package com.svkj.lib_trackz.bean;

public class WxLoginBean {
    public String userId;

    public WxLoginBean(String userId) {
        this.userId = userId;
    }
}
