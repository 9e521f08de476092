/*
 * Reports the outcome of a verification-code request with a toast. On error it also stops the
 * countdown that SendCodeClickListener started.
 */
package app.ui.mine

import android.util.Log
import android.widget.Toast
import app.track.callback.ResultCallback
import com.galrora.xqmfct.ui.mine.LoginActivity

class VerifyCodeCallback(private val activity: LoginActivity) : ResultCallback {
    override fun onSuccess(data: Any?) {
        Toast.makeText(activity, "获取验证码成功", Toast.LENGTH_SHORT).show()
    }

    override fun onError(code: String?, message: String?, data: String?) {
        Toast.makeText(activity, "失败", Toast.LENGTH_SHORT).show()
        // Cancelling here undoes the timer start made just before the request was sent.
        activity.countDownTimer.cancel()
        activity.updateCountdown(-1)
        Log.d(activity.TAG, "onError: $code = $message = null")
    }
}
