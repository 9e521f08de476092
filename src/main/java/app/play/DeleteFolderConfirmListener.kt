/*
 * When the user confirms the tip dialog, this launches DeleteFolderCoroutine with the folder's id
 * on the play view model's scope, on the IO dispatcher. It then shows a toast and posts a
 * RefreshRunnable for the fragment to the list view, to run 600 ms later.
 */
package app.play

import androidx.lifecycle.viewModelScope
import com.galrora.xqmfct.databinding.FragmentPlayBinding
import com.galrora.xqmfct.ui.play.PlayFragment
import com.galrora.xqmfct.ui.play.PlayViewModel
import app.dao.FoldEntity
import app.dialog.TipDialog
import common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteFolderConfirmListener(private val fragment: PlayFragment, private val folder: FoldEntity) : TipDialog.TipSureListener {
    override fun onSure() {
        (fragment.mViewModel as PlayViewModel).run {
            val fileId = folder.id
            viewModelScope.launch(Dispatchers.IO) {
                DeleteFolderCoroutine(this@run, fileId).invoke(this)
            }
        }
        ToastUtils.showToast(fragment.requireContext(), "删除文件夹成功")
        (fragment.mViewDataBinding as FragmentPlayBinding).rvList.postDelayed(RefreshRunnable(fragment), 600)
    }
}
