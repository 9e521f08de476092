/*
 * Submits the entered phone number and verification code for login once the agreement is ticked,
 * and LoginTrackCallback handles the result.
 */
package app.ui.mine

import android.view.View
import common.util.ToastUtils
import com.svkj.lib_trackz.TrackManager
import com.galrora.xqmfct.ui.mine.LoginActivity

class SubmitVerificationClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // agreed is flipped by AgreementCheckClickListener; while it is false, nothing is sent.
        if (!activity.agreed) {
            ToastUtils.showToast(activity, "请先勾选并同意协议")
            return
        }

        TrackManager.getInstance().submitVerificationCode(
            activity.binding.phoneValue.text.toString(),
            activity.binding.verifyValue.text.toString(),
            LoginTrackCallback(activity)
        )
    }
}
