/*
 * Starts WeChat login on click by sending a SendAuth request through HHADSDK's WeChat API, but
 * only after the agreement is accepted.
 */
package app.ui.mine

import android.view.View
import common.util.ToastUtils
import com.hhjz.adlib.HHADSDK
import com.galrora.xqmfct.ui.mine.LoginActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth

class WxLoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.agreed) {
            ToastUtils.showToast(activity, "请先勾选同意《用户协议》和《隐私政策》")
            return
        }
        val time: Long = System.currentTimeMillis()
        //发送请求
        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat to authorize reading the user's profile.
        req.scope = "snsapi_userinfo"
        // state holds the send time in milliseconds, converted to text.
        req.state = time.toString() + ""
        HHADSDK.getWxApi(activity).sendReq(req)
    }
}
