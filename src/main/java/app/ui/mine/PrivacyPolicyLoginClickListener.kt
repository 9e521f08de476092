/*
 * Opens WebViewActivity with argument 0 from the login screen; the user-agreement listeners pass 1
 * instead.
 */
package app.ui.mine

import android.view.View
import com.galrora.xqmfct.ui.WebViewActivity
import com.galrora.xqmfct.ui.mine.LoginActivity

class PrivacyPolicyLoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.launcher(activity, 0)
    }
}
