/*
 * Answers an update-check click with a fixed toast saying the app is already the latest version;
 * no request is made.
 */
package app.ui.mine

import android.view.View
import common.util.ToastUtils
import com.galrora.xqmfct.ui.mine.MineFragment

class CheckUpdateClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils.showToast(fragment.context, "当前已是最新版本")
    }
}
