/*
 * Shows the clear screen's actionLayout once the scroll position passes the activity's speedIndex,
 * and hides it otherwise.
 */
package app.videoedit.ui

import android.view.View
import com.dalnomex.tools.videoedit.VideoClearActivity
import com.dalnomex.tools.videoedit.weight.MyTouchFramelayout

class ClearProgressListener(private val activity: VideoClearActivity) : MyTouchFramelayout.ScrollListener {
    override fun onScrollChanged(lastVisibleItem: Int) {
        // Visibility is written only when it changes. An index equal to speedIndex counts as not
        // past, and an INVISIBLE layout is left as it is.
        if (lastVisibleItem  > activity.speedIndex) {
            if (activity.viewDataBinding.actionLayout.visibility == View.GONE) {
                activity.viewDataBinding.actionLayout.visibility = View.VISIBLE
            }
        } else if (activity.viewDataBinding.actionLayout.visibility == View.VISIBLE) {
            activity.viewDataBinding.actionLayout.visibility = View.GONE
        }
    }
}
