/*
 * Opens WebViewActivity with argument 1 using the mine fragment's context, matching the login
 * screen's user-agreement listener.
 */
package app.ui.mine

import android.view.View
import com.galrora.xqmfct.ui.WebViewActivity
import com.galrora.xqmfct.ui.mine.MineFragment

class UserAgreementMineClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.launcher(fragment.context, 1)
    }
}
