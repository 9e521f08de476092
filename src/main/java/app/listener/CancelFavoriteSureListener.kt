/*
 * Runs when the user confirms removing a favourite from the main screen. It deletes the song by
 * URL through the view model's repository, then resets the collect icon. If HomeFragment is
 * showing, its selected tab is refreshed, and a success toast is shown.
 */
package app.listener

import androidx.lifecycle.lifecycleScope
import app.dialog.TipDialog
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.databinding.ActivityMainBinding
import com.galrora.xqmfct.ui.MainActivity
import com.galrora.xqmfct.ui.MainViewModel
import com.galrora.xqmfct.ui.home.HomeFragment
import common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CancelFavoriteSureListener(
    private val bean: ActGoodSongBean,
    private val activity: MainActivity
) : TipDialog.TipSureListener {

    override fun onSure() {
        // A blank URL cannot identify the record to delete, so only an error toast is shown.
        if (bean.songUrl.isNotBlank()) {
            // The delete runs off the main thread, in a coroutine tied to the activity's
            // lifecycle.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.mViewModel.repository.deleteBySongUrl(bean.songUrl)
                // View and toast updates must happen on the main thread, hence the switch back
                // after the IO delete.
                withContext(Dispatchers.Main) {
                    activity.mViewDataBinding.ivCollect.setImageResource(R.drawable.icon_collection0)
                    val fragment = activity.currentFragment
                    if (fragment is HomeFragment) {
                        fragment.refreshSelectedTab()
                    }
                    ToastUtils.showToast(activity, "取消收藏成功")
                }
            }
        } else {
            ToastUtils.showToast(activity, "数据异常，请稍后再试")
        }
    }
}
