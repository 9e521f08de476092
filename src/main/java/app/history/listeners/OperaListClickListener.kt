/*
 * Home-screen click handler that opens the opera list screen.
 */
package app.history.listeners

import android.content.Intent
import android.view.View
import com.galrora.xqmfct.ui.home.HomeFragment
import com.galrora.xqmfct.ui.home.OperaListActivity

/**
 * 首页戏曲入口：打开戏曲列表页。
 */
class OperaListClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Uses the host activity as the Intent context; throws if the fragment is detached.
        fragment.startActivity(Intent(fragment.requireActivity(), OperaListActivity::class.java))
    }
}
