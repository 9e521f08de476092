/*
 * Reacts to the rate result screen's state codes. Code 1 closes the screen, 2 starts conversion, 3
 * shows view e and calls g.show, and 4 hides both again.
 */
package app.videoedit.ui

import android.view.View
import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.RateResultActivity
import com.dalnomex.tools.videoedit.databinding.ActivityRateResultBinding

/**
 * 描述: 保存进度状态回调监听
 */
class RateResultObserver(private val activity: RateResultActivity) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        when (value) {
            // Codes 3 and 4 act on the same two views in opposite directions. Codes that are not
            // listed are ignored.
            3 -> {
                (activity.viewDataBinding as ActivityRateResultBinding).e.visibility = View.VISIBLE
                (activity.viewDataBinding as ActivityRateResultBinding).g.show()
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.resultLiveData.value = null
                activity.startConvert()
            }
            4 -> {
                (activity.viewDataBinding as ActivityRateResultBinding).e.visibility = View.GONE
                (activity.viewDataBinding as ActivityRateResultBinding).g.hide()
            }
        }
    }
}
