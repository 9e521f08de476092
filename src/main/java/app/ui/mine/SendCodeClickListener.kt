/*
 * Requests a verification code for the entered phone number through TrackManager, and shows a
 * toast instead when the field is empty.
 */
package app.ui.mine

import android.view.View
import app.network.TrackCallbackAdapter
import common.util.ToastUtils
import com.svkj.lib_trackz.TrackManager
import com.galrora.xqmfct.ui.mine.LoginActivity

class SendCodeClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.binding.phoneValue.text.isEmpty()) {
            ToastUtils.showToast(activity, "请先输入手机号")
            return
        }

        // The countdown starts before the request is sent; VerifyCodeCallback, wrapped in
        // TrackCallbackAdapter, cancels it if the request fails.
        activity.countDownTimer.start()
        TrackManager.getInstance().getVerificationCode(
            activity.binding.phoneValue.text.toString(),
            TrackCallbackAdapter(
                VerifyCodeCallback(
                    activity
                )
            )
        )
    }
}
