/*
 * Opens TeenagerActivity from the main activity when TeenagerDialog reports, through its
 * OnTeenagerModeListener callback, that teenager mode was chosen.
 */
package app.listener

import android.content.Intent
import com.galrora.xqmfct.ui.MainActivity
import com.galrozo.qingshaonian.TeenagerActivity
import com.galrozo.qingshaonian.dialog.TeenagerDialog

class TeenagerDialogListener(private val activity: MainActivity) : TeenagerDialog.OnTeenagerModeListener {
    override fun onTeenagerMode() {
        val intent = Intent(activity, TeenagerActivity::class.java)
        activity.startActivity(intent)
    }
}
