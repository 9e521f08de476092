/*
 * Closes the teen mode screen on a tap and changes nothing else.
 */
package app.teenager.listener

import android.view.View
import com.galrozo.qingshaonian.TeenagerActivity

class TeenagerBackClickListener(private val activity: TeenagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
