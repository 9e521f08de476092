/*
 * Routes a teenager-mode click by the state that PlayerUtils reports. When the mode is off it
 * opens TeenagerActivity. When it is on it opens SetPasswordActivity, always with isTeenager set
 * to true.
 */
package app.ui.mine

import android.content.Intent
import android.view.View
import app.videoedit.ui.PlayerUtils
import com.galrora.xqmfct.ui.mine.MineFragment
import com.galrozo.qingshaonian.SetPasswordActivity
import com.galrozo.qingshaonian.TeenagerActivity

class TeenagerModeClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val isTeen: Boolean = PlayerUtils.isTeenagerMode(fragment.requireContext())
        if (!isTeen) {
            fragment.startActivity(Intent(fragment.requireContext(), TeenagerActivity::class.java))
        } else {
            val intent = Intent(fragment.requireContext(), SetPasswordActivity::class.java)
            val password: String? = PlayerUtils.getPassword(fragment.requireContext())
            // isSet is true when no password is stored. For example, a null or empty string gives
            // true and any non-empty string gives false.
            intent.putExtra("isSet", password == null || password.isEmpty())
            intent.putExtra("isTeenager", true)
            fragment.startActivity(intent)
        }
    }
}
