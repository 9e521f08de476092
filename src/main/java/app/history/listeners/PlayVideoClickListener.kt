/*
 * Item click handler for the home video list: reads the clicked video and opens the player screen
 * with its name and URL as extras.
 */
package app.history.listeners

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrora.xqmfct.bean.ActVideoBean
import com.galrora.xqmfct.ui.home.HomeFragment
import com.galrora.xqmfct.ui.home.PlayActivity

class PlayVideoClickListener(private val fragment: HomeFragment) : com.chad.library.adapter.base.listener.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every row of the adapter is an ActVideoBean; a different item type makes the
        // cast throw.
        val bean = adapter.data[position] as ActVideoBean
        val intent = Intent(fragment.requireContext(), PlayActivity::class.java)
        intent.putExtra("name", bean.name)
        intent.putExtra("url", bean.url)
        fragment.startActivity(intent)
    }

}
