/*
 * Click handler that calls finish() on its MiyuFragment, whatever view was clicked.
 */
package app.history.listeners

import android.view.View
import com.galrora.xqmfct.ui.home.MiyuFragment

class CloseMiyuListener(private val fragment: MiyuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.finish()
    }
}
