/*
 * Opens HistoryActivity when the attached view is clicked, using the fragment's context, which
 * requires the fragment to be attached.
 */
package app.history.listeners

import android.content.Intent
import android.view.View
import com.galrora.xqmfct.ui.home.HistoryActivity
import com.galrora.xqmfct.ui.home.HomeFragment

class HistoryClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(
            Intent(fragment.requireContext(), HistoryActivity::class.java)
        )
    }
}
