/*
 * Handles the WeChat login result. On success it shows a toast and refreshes user info through
 * HHADSDK, and LoginFinishCallback2 then closes the login screen. On failure it shows the message
 * and leaves the screen open.
 */
package app.ui.mine

import common.util.ToastUtils
import com.hhjz.adlib.HHADSDK
import com.svkj.lib_trackz.bean.WxLoginBean
import com.svkj.lib_trackz.callback.OnTrackListener
import com.galrora.xqmfct.ui.mine.LoginActivity

class WxLoginTrackCallback(private val activity: LoginActivity) : OnTrackListener<WxLoginBean?> {
    override fun onSuccess(data: WxLoginBean?) {
        ToastUtils.showToast(activity, "登录成功！")
        HHADSDK.flushUserInfo(activity, LoginFinishCallback2(activity))
    }

    override fun onFailure(s: String) {
        ToastUtils.showToast(activity, "$s")
    }
}
