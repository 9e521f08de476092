/*
 * Turns the first item picked in the media selector into a movable watermark view. The item's path
 * is resolved through UriUtils when it is a content URI, and a SingleFingerView built from it, the
 * item's width and height and the activity's viewScale is added to markContainer. The view model's
 * state is then set to 6, and a cancel does nothing.
 */
package app.videoedit.ui

import android.net.Uri
import android.text.TextUtils
import android.widget.FrameLayout
import common.util.ToastUtils
import app.videoedit.ui.helper.UriUtils
import com.dalnomex.tools.widgets.photoselect.lib.interfaces.OnResultCallbackListener
import com.dalnomex.tools.videoedit.AddMarkActivity
import com.dalnomex.tools.videoedit.weight.mtrix.SingleFingerView
import com.dalnomex.tools.widgets.photoselect.lib.entity.LocalMedia

class AddMarkMediaCallback(private val activity: AddMarkActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty list, a null first item or an empty path ends here silently, with no toast.
        if (result.size > 0 && result[0] != null) {
            if (!TextUtils.isEmpty(result[0]!!.availablePath)) {
                val availablePath = result[0]!!.availablePath
                // content:// URIs are resolved to a file path first
                val name = if (availablePath.startsWith("content://")) {
                    UriUtils.getPath(Uri.parse(availablePath), null)
                } else {
                    availablePath
                }
                // If the resolved path is empty, a toast is shown and no view is added.
                if (!TextUtils.isEmpty(name)) {
                    // -1 is MATCH_PARENT, so the view fills markContainer both ways.
                    val imageParams = FrameLayout.LayoutParams(-1, -1)
                    activity.fingerView = SingleFingerView(activity.context, name, result[0]!!.width, result[0]!!.height, activity.viewScale)
                    activity.binding.markContainer.addView(activity.fingerView, imageParams)
                    activity.viewModel.stateLiveData.value = 6
                } else {
                    ToastUtils.showToast(activity, "获取图片地址失败，请稍后重试")
                }
            }
        }
    }

    override fun onCancel() {
    }
}
