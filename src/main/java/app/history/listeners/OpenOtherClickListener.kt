/*
 * Starts OtherActivity from the fragment's host activity when clicked, putting an integer "type"
 * extra of 1 on the intent.
 */
package app.history.listeners

import android.content.Intent
import android.view.View
import com.galrora.xqmfct.ui.home.HomeFragment
import com.galrora.xqmfct.ui.home.OtherActivity

class OpenOtherClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireActivity throws if the fragment is detached, so clicks must arrive while it is
        // attached.
        val context = fragment.requireActivity()
        val intent = Intent(context, OtherActivity::class.java)
        intent.putExtra("type", 1)
        context.startActivity(intent)
    }
}
