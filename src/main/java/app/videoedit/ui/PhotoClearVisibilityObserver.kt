/*
 * Switches PhotoClearActivity between editing and viewing from a Boolean: true shows the edit
 * panel and toolbar and hides history, while false makes them INVISIBLE, so they keep their layout
 * space.
 */
package app.videoedit.ui

import android.view.View
import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.PhotoClearActivity

class PhotoClearVisibilityObserver(private val activity: PhotoClearActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value as Boolean) {
            activity.viewDataBinding.editPanel.visibility = View.VISIBLE
            activity.viewDataBinding.editToolbar.visibility = View.VISIBLE
            activity.viewDataBinding.historyView.visibility = View.GONE
        } else {
            activity.viewDataBinding.editPanel.visibility = View.INVISIBLE
            activity.viewDataBinding.editToolbar.visibility = View.INVISIBLE
            // History shows only once imagePaths holds at least two paths.
            activity.viewDataBinding.historyView.visibility =
                if (activity.imagePaths.size > 1) View.VISIBLE else View.GONE
        }
    }
}
