/*
 * Home-screen click handler that opens the favorites screen; the clicked view is ignored.
 */
package app.history.listeners

import android.content.Intent
import android.view.View
import com.galrora.xqmfct.ui.home.CollectionActivity
import com.galrora.xqmfct.ui.home.HomeFragment

class CollectionClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Fails if the fragment is no longer attached, since requireContext throws then.
        fragment.startActivity(
            Intent(fragment.requireContext(), CollectionActivity::class.java)
        )
    }
}
