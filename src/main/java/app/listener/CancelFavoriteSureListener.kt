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

/**
 * Runs after the user confirms in TipDialog.
 */
class CancelFavoriteSureListener(
    private val bean: ActGoodSongBean,
    private val activity: MainActivity
) : TipDialog.OnSureListener {

    override fun onSure() {
        // A blank songUrl never reaches the repository; the user only gets an error toast.
        if (bean.songUrl.isNotBlank()) {
            // cancelCollect runs off the main thread, in a coroutine tied to the activity's
            // lifecycle.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                (activity.viewModel as MainViewModel).repository.cancelCollect(bean.songUrl)
                // The icon, tab refresh and toast touch views, so they must run back on Main.
                withContext(Dispatchers.Main) {
                    (activity.binding as ActivityMainBinding).ivCollect.setImageResource(R.drawable.item_not_collect)
                    val fragment = activity.currentFragment
                    // Only HomeFragment is refreshed; other fragments keep their old state.
                    if (fragment is HomeFragment) {
                        fragment.refreshSelectedTab()
                    }
                    ToastUtils.show(activity, "取消收藏成功")
                }
            }
        } else {
            ToastUtils.show(activity, "数据异常，请稍后再试")
        }
    }
}
