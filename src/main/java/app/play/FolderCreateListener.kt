/*
 * Turns a name entered in the rename dialog into a new folder record. It builds a FoldEntity from
 * the current time and the name, and starts the insert on the view model's IO scope. It then shows
 * a success toast and schedules a reload of the local video list 600 ms later.
 */
package app.play

import androidx.lifecycle.viewModelScope
import com.galrora.xqmfct.databinding.FragmentPlayBinding
import com.galrora.xqmfct.ui.play.PlayFragment
import com.galrora.xqmfct.ui.play.PlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dao.FoldEntity
import app.dialog.RenameDialog
import common.util.ToastUtils

class FolderCreateListener(private val fragment: PlayFragment) : RenameDialog.RenameListener {
    override fun onNameEntered(name: String) {
        // The first constructor argument is the current time in milliseconds, taken when the name
        // is entered.
        val foldEntity = FoldEntity(System.currentTimeMillis(), name)
        val viewModel = fragment.mViewModel as PlayViewModel
        // launch returns at once, so the toast and the delayed refresh below run without waiting
        // for the insert to finish.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = InsertFolderCoroutine(viewModel, foldEntity))
        ToastUtils.showToast(fragment.requireContext(), "新建文件夹成功")
        // Refresh the list shortly after the insert has been started
        (fragment.mViewDataBinding as FragmentPlayBinding).rvList.postDelayed(
            DelayedRefreshRunnable(fragment), 600
        )
    }
}
