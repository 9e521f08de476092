/*
 * Lets the user save the chosen photo entries into an existing folder. run loads every folder from
 * the DAO and then switches to Main to show a folder picker, or a toast asking the user to create
 * a folder first if there are none. The confirm button is wired to SaveToFolderCallback. It
 * inserts one VideoEntity per photo on the IO dispatcher, then shows a toast and finishes the
 * activity.
 */
package app.play

import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galrora.xqmfct.bean.PhotoBean
import com.galrora.xqmfct.databinding.DialogFoldBinding
import com.galrora.xqmfct.ui.play.AllPhotoActivity
import com.galrora.xqmfct.ui.play.PlayViewModel
import app.dao.FoldEntity
import app.dao.VideoEntity
import app.dialog.FoldConfirmListener
import app.dialog.FoldDismissListener
import app.dialog.FoldItemClickListener
import app.dialog.FoldSelectDialog
import common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavePhotosCoroutine(private val activity: AllPhotoActivity, private val photos: List<PhotoBean>) {
    /**
     * Must be called from a coroutine off the main thread, because the DAO query runs before the
     * switch to Main.
     */
    suspend fun run() {
        val folders = (activity.mViewModel as PlayViewModel).videoFoldDao.getAllFolds()
        withContext(Dispatchers.Main) {
            ShowFolderDialogCoroutine(folders, activity, photos).run()
        }
    }

    /**
     * 显示选择文件夹弹窗
     */
    class ShowFolderDialogCoroutine(private val folders: List<FoldEntity>, private val activity: AllPhotoActivity, private val photos: List<PhotoBean>) {
        fun run() {
            if (folders.isEmpty()) {
                ToastUtils.showToast(activity, "请先新建文件夹")
            } else {
                FoldSelectDialog(activity, folders.toMutableList()).let {
                    val callback = SaveToFolderCallback(activity, photos)
                    // 首次显示时创建弹窗
                    if (it.dialog == null) {
                        it.binding = DialogFoldBinding.inflate(LayoutInflater.from(it.context))
                        it.dialog = Dialog(it.context)
                        it.dialog!!.setContentView(it.binding!!.root)
                        it.dialog!!.setCanceledOnTouchOutside(true)
                        it.dialog!!.setCancelable(true)
                        it.binding!!.btnClose.setOnClickListener(FoldDismissListener(it))
                        it.binding!!.rvList.layoutManager = GridLayoutManager(it.context, 3)
                        val adapter = it.adapter
                        adapter.setOnItemClickListener(FoldItemClickListener(it))
                        adapter.onAttachedToRecyclerView(it.binding!!.rvList)
                        it.binding!!.rvList.adapter = it.adapter
                    }
                    // The confirm listener is set outside the first-show block, so each call
                    // attaches a callback that carries this call's photos.
                    it.binding!!.btnConfirm.setOnClickListener(FoldConfirmListener(it, callback))
                    it.dialog!!.show()
                    val window = it.dialog!!.window
                    if (window != null) {
                        // Clearing the window background leaves only the inflated layout drawn.
                        window.setBackgroundDrawable(null)
                        // 弹窗宽度为屏幕宽度减去 200 像素
                        val attributes = window.attributes
                        // On a screen 1080 pixels wide, the dialog becomes 880 pixels wide.
                        attributes.width = ToastUtils.getScreenWidth(it.context) - 200
                        window.attributes = attributes
                    }
                }
            }
        }

        /**
         * 保存视频到选择的文件夹
         */
        class SaveToFolderCallback(private val activity: AllPhotoActivity, private val photos: List<PhotoBean>) : FoldSelectDialog.FoldSelectListener {
            override fun onFoldSelected(fileId: Long, name: String) {
                // For three photos saved at time t, the ids come out near t, t+1 and t+2, though
                // currentTimeMillis is read again for each photo.
                photos.forEach { photo ->
                    // Each imported video takes a key of its own, though they are saved in the same millisecond.
                    val video = VideoEntity(System.currentTimeMillis() + photos.indexOf(photo), photo.fileName, fileId, name, photo.realPath)
                    val viewModel = activity.mViewModel as PlayViewModel
                    // Each insert is launched in its own coroutine and not awaited, so the loop
                    // returns at once and the toast and finish follow.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        InsertVideoCoroutine(viewModel, video).invoke(this)
                    }
                }
                ToastUtils.showToast(activity, "视频保存成功")
                activity.finish()
            }
        }
    }

}
