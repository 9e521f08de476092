/*
 * Back-navigation click handler for the riddle screen: after syncing currentIndex it steps back
 * one riddle, hides the hints and shows that riddle.
 */
package app.history.listeners

import android.util.Log
import android.view.View
import com.galrora.xqmfct.ui.home.MiyuFragment
import common.util.ToastUtils

class PreviousRiddleListener(private val fragment: MiyuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.syncIndexWithInput()
        Log.i("66666", "PRE:${fragment.mViewModel.currentIndex}")
        // Index 0 is the lower bound, so at 0 it only shows a toast and never goes negative.
        if (fragment.mViewModel.currentIndex > 0) {
            fragment.mViewModel.currentIndex--
            fragment.hideHints()
            fragment.showRiddle(fragment.mViewModel.riddles[fragment.mViewModel.currentIndex])
        } else {
            ToastUtils.showToast(fragment, "已经是第一个谜语了")
        }
    }
}
