/*
 * Click handler that starts an activity from the home fragment with an intent whose target class
 * is MiyuFragment.
 */
package app.history.listeners

import android.content.Intent
import android.view.View

import com.galrora.xqmfct.ui.home.HomeFragment
import com.galrora.xqmfct.ui.home.MiyuFragment

class OpenMiyuClickListener(private val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.startActivity(Intent(fragment.requireActivity(), MiyuFragment::class.java))
    }

}
