/*
 * Click handler that finishes its OperaListActivity, closing that screen whatever view was
 * clicked.
 */
package app.history.listeners

import android.view.View
import com.galrora.xqmfct.ui.home.OperaListActivity

class CloseOperaListListener(private val activity: OperaListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
