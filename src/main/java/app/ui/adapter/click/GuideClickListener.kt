/*
 * Forwards a view click to the adapter's onItemClick with the position fixed at construction, if
 * that callback is set.
 */
package app.ui.adapter.click

import android.view.View
import com.galrora.xqmfct.adapter.GuideAdapter

class GuideClickListener(
    private val adapter: GuideAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onItemClick?.invoke(position)
    }
}
