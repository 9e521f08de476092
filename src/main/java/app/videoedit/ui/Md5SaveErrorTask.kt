/*
 * Runnable that shows the save-failure toast text with the given error code appended.
 */
package app.videoedit.ui

import common.util.ToastUtils
import com.dalnomex.tools.videoedit.VideoMd5ResultActivity

class Md5SaveErrorTask(private val activity: VideoMd5ResultActivity, private val errorCode: String) : Runnable {

    override fun run() {
        val message = "保存到作品库失败:$errorCode"
        ToastUtils.showToast(activity, message)
    }
}
