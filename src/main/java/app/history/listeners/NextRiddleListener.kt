/*
 * Forward-navigation click handler for the riddle screen that reads and changes currentIndex in
 * the fragment's view model. It syncs the index first, then either requests more riddles, moves
 * one step and redraws, or shows an end-of-list toast.
 */
package app.history.listeners

import android.util.Log
import android.view.View
import com.galrora.xqmfct.ui.home.MiyuFragment
import common.util.ToastUtils

class NextRiddleListener(private val fragment: MiyuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The checks below use whatever index this call leaves behind.
        fragment.syncIndexWithInput()
        Log.i("66666", "NEXT:${fragment.mViewModel.currentIndex}")
        Log.i("66666", "SIZE:${fragment.mViewModel.riddles.size}")
        // At most 10 riddles per round: load more only while the list is still shorter than that
        if (fragment.mViewModel.currentIndex == fragment.mViewModel.riddles.size - 1 && fragment.mViewModel.riddles.size < 10) {
            fragment.fetchRiddlesIfNeeded()
        } else if (fragment.mViewModel.currentIndex < 9 && fragment.mViewModel.currentIndex != fragment.mViewModel.riddles.size - 1) {
            fragment.mViewModel.currentIndex++
            fragment.hideHints()
            fragment.showRiddle(fragment.mViewModel.riddles[fragment.mViewModel.currentIndex])
        } else {
            ToastUtils.showToast(fragment, "已经是最后一个谜语了")
        }
    }
}
