/*
 * On click, flips the activity's agreed flag, copies it into the checkbox's selected state, then
 * refreshes the login button.
 */
package app.ui.mine

import android.view.View
import com.galrora.xqmfct.ui.mine.LoginActivity

class AgreementCheckClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.agreed = !activity.agreed
        activity.binding.agreeCheck.isSelected = activity.agreed
        activity.updateLoginButton()
    }
}
