package com.dalnomex.tools.videoedit.mvvm.base

import android.app.Dialog
import android.content.Context
import android.os.StatFs
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * Base of the video-edit screens: the app's MVVM screen, with the binding and view model under
 * the names these screens use, and a loading dialog shown while a job runs.
 */
abstract class MvvmActivity2<B : ViewDataBinding, VM : BaseViewModel> : MvvmActivity<B, VM>() {
    val viewDataBinding: B get() = mViewDataBinding
    val binding: B get() = mViewDataBinding
    val viewModel: VM get() = mViewModel

    @get:JvmName("getScreenContext")
    val context: Context get() = this

    private var loadingDialog: Dialog? = null

    /** Shows the loading dialog; it can't be dismissed by the user. */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(this).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
            }
        }
        if (!isFinishing) {
            loadingDialog!!.show()
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Measures the free space of the app's storage on the calling thread; callback gets, on the
     * main thread, whether less than LOW_STORAGE_BYTES is left for the jobs' output.
     */
    fun initAllStorageSpace(callback: (Boolean) -> Unit) {
        val free = StatFs(filesDir.path).availableBytes
        runOnUiThread { callback(free < LOW_STORAGE_BYTES) }
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

    companion object {
        const val LOW_STORAGE_BYTES = 200L * 1024 * 1024
    }
}
