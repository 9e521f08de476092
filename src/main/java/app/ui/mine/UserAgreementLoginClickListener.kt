/*
 * Opens WebViewActivity with argument 1 from the login screen; the privacy-policy listeners pass
 * 0.
 */
package app.ui.mine

import android.view.View
import com.galrora.xqmfct.ui.WebViewActivity
import com.galrora.xqmfct.ui.mine.LoginActivity

class UserAgreementLoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.launcher(activity, 1)
    }
}
