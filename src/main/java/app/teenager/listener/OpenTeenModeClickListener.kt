package app.teenager.listener

import android.content.Intent
import android.view.View
import app.videoedit.ui.PlayerUtils
import com.galrozo.qingshaonian.SetPasswordActivity
import com.galrozo.qingshaonian.TeenagerActivity

class OpenTeenModeClickListener(private val activity: TeenagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no password stored one is set first; else the stored one is asked for. Either way
        // the daily minutes of the chosen option go along as the time limit.
        val password: String? = PlayerUtils.getPassword(activity)
        val intent = Intent(activity, SetPasswordActivity::class.java)
        intent.putExtra("isSet", password.isNullOrEmpty())
        intent.putExtra("isTeenager", PlayerUtils.isTeenagerMode(activity))
        intent.putExtra("haveTime", MINUTES[activity.mViewModel.index.value ?: 0])
        activity.startActivity(intent)
    }

    companion object {
        /** Daily minutes of the three options, in the order of useIcon1..3. */
        val MINUTES = listOf("40", "60", "90")
    }
}
