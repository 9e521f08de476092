/*
 * Collects the photos whose isSelect flag is set in AllPhotoActivity's adapter. If there are any,
 * it saves them on an IO coroutine; if there are none, it shows a prompt toast.
 */
package app.play

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galrora.xqmfct.bean.PhotoBean
import com.galrora.xqmfct.ui.play.AllPhotoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.util.ToastUtils

//处理选中项，未选中时提示
class DownloadSelectedClickListener(private val activity: AllPhotoActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = activity.adapter
        // The photos are gathered in adapter order, so the save receives them in the order they
        // appear in the list.
        val selectedPhotos = mutableListOf<PhotoBean>()
        for (photoBean in adapter.data) {
            if (photoBean.isSelect) {
                selectedPhotos.add(photoBean)
            }
        }
        if (selectedPhotos.isEmpty()) {
            ToastUtils.showToast(activity,"请先选择视频")
        } else {
            // The save runs on Dispatchers.IO inside the activity's lifecycleScope, so the
            // launched job is tied to the activity's lifecycle.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                SavePhotosCoroutine(activity, selectedPhotos).run()
            }
        }
    }
}
