/*
 * Opens LoginAccountActivity from LoginActivity on click, then finishes LoginActivity so that Back
 * does not return to it.
 */
package app.ui.mine

import android.content.Intent
import android.view.View
import com.galrora.xqmfct.ui.mine.LoginAccountActivity
import com.galrora.xqmfct.ui.mine.LoginActivity

class AccountLoginSwitchClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, LoginAccountActivity::class.java))
        activity.finish()
    }
}
