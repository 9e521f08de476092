/*
 * Closes the login activity once HHADSDK's user-info refresh ends, whether it reports success or
 * an error.
 */
package app.ui.mine

import com.hhjz.adlib.adUtils.interceptors.RequestResultListener
import com.galrora.xqmfct.ui.mine.LoginActivity

class LoginFinishCallback2(private val activity: LoginActivity) : RequestResultListener {
    override fun success() {
        activity.finish()
    }

    override fun error(errorMsg: String?) {
        activity.finish()
    }
}
