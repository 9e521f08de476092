/*
 * Opens WebViewActivity with argument 0 using the mine fragment's context, the same argument the
 * login screen's privacy listener uses.
 */
package app.ui.mine

import android.view.View
import com.galrora.xqmfct.ui.WebViewActivity
import com.galrora.xqmfct.ui.mine.MineFragment

class PrivacyPolicyMineClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.launcher(fragment.context, 0)
    }
}
