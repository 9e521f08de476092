/*
 * Switches the FileActivity's view pager, reached through its data binding, to the second page
 * (index 1) on click.
 */
package app.film.loader

import android.view.View
import com.galrora.xqmfct.ui.play.film.FileActivity

internal class FileSecondTabListener(private val activity: FileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.mViewDataBinding
        binding.viewPager.currentItem = 1
    }
}
