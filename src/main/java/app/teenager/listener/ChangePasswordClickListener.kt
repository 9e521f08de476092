package app.teenager.listener

import android.content.Intent
import android.view.View
import com.galrozo.qingshaonian.SetPasswordActivity
import com.galrozo.qingshaonian.TeenagerActivity

class ChangePasswordClickListener(private val activity: TeenagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A new password is set; no time goes along, so teen mode stays as it is.
        val intent = Intent(activity, SetPasswordActivity::class.java)
        intent.putExtra("isSet", true)
        activity.startActivity(intent)
    }
}
