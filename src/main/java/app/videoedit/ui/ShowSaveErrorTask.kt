/*
 * Runnable that toasts the save-failure message on the activity with the given error code
 * appended.
 */
package app.videoedit.ui

import common.util.ToastUtils
import com.dalnomex.tools.videoedit.VideoClearResultActivity

class ShowSaveErrorTask(private val activity: VideoClearResultActivity, private val errorCode: String) : Runnable {

    override fun run() {
        ToastUtils.showToast(activity, "保存到作品库失败:$errorCode")
    }
}
