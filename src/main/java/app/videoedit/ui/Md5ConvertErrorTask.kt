/*
 * Shows a toast with the conversion error appended (a null message prints as "null"), then hides
 * loading.
 */
package app.videoedit.ui

import common.util.ToastUtils
import com.dalnomex.tools.videoedit.VideoMd5Activity

class Md5ConvertErrorTask(private val activity: VideoMd5Activity, private val errorMessage: String?) : Runnable {

    override fun run() {
        ToastUtils.showToast(activity, "转码失败：$errorMessage")
        activity.hideLoading()
    }
}
