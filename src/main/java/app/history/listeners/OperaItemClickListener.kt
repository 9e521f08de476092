/*
 * Item click handler for the opera list that opens PlayActivity for the tapped video and passes
 * its name and URL as string extras.
 */
package app.history.listeners

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrora.xqmfct.bean.ActVideoBean
import com.galrora.xqmfct.ui.home.OperaListActivity
import com.galrora.xqmfct.ui.home.PlayActivity
import com.chad.library.adapter.base.listener.OnItemClickListener

class OperaItemClickListener(private val activity: OperaListActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires the adapter's items to be ActVideoBean, and position indexes
        // adapter.data directly.
        val mInfo = adapter.data[position] as ActVideoBean
        val intent = Intent(activity, PlayActivity::class.java)
        intent.putExtra("name", mInfo.name)
        intent.putExtra("url", mInfo.url)
        activity.startActivity(intent)
    }
}
