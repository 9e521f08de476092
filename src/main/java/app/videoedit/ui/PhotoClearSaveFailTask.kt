/*
 * Runnable that shows a toast reading 保存到作品库失败 followed by errorCode.
 */
package app.videoedit.ui

import common.util.ToastUtils
import com.dalnomex.tools.videoedit.PhotoClearActivity

class PhotoClearSaveFailTask(private val activity: PhotoClearActivity, private val errorCode: String) :
    Runnable {
    override fun run() {
        ToastUtils.showToast(activity, "保存到作品库失败:$errorCode")
    }
}
