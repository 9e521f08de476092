/*
 * Reloads MovieFragment by calling initData when clicked, then shows a fixed toast as soon as
 * initData returns.
 */
package app.film.loader

import android.view.View
import com.galrora.xqmfct.ui.play.film.MovieFragment
import common.util.ToastUtils

internal class MovieRefreshListener(private val fragment: MovieFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.initData()
        ToastUtils.showToast(fragment.requireContext(), "刷新成功")
    }
}
