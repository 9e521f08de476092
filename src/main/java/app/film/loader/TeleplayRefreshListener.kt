/*
 * Reloads TeleplayFragment by calling initData when clicked, then shows a fixed toast as soon as
 * initData returns.
 */
package app.film.loader

import android.view.View
import com.galrora.xqmfct.ui.play.film.TeleplayFragment
import common.util.ToastUtils

internal class TeleplayRefreshListener(private val fragment: TeleplayFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.initData()
        ToastUtils.showToast(fragment.requireContext(), "刷新成功")
    }
}
