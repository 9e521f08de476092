/*
 * Handles the result of submitting a verification code. On success it shows a toast and has
 * HHADSDK refresh user info, and LoginFinishCallback2 then closes the login screen. On failure it
 * shows the returned message and leaves the screen open.
 */
package app.ui.mine

import common.util.ToastUtils
import com.hhjz.adlib.HHADSDK
import com.svkj.lib_trackz.callback.OnTrackListener
import com.galrora.xqmfct.ui.mine.LoginActivity

class LoginTrackCallback(private val activity: LoginActivity) : OnTrackListener<Void?> {
    override fun onSuccess(unused: Void?) {
        ToastUtils.showToast(activity, "登录成功！")
        HHADSDK.flushUserInfo(activity, LoginFinishCallback2(activity))
    }

    override fun onFailure(s: String?) {
        ToastUtils.showToast(activity, "$s")
    }
}
