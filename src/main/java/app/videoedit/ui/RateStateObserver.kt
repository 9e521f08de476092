/*
 * Maps integer states to VideoRateActivity actions: 1 closes the screen, 2 exports the scaled
 * video, 3 to 8 select a rate option, and 9 and 10 hide or show the player together with its play
 * icon.
 */
package app.videoedit.ui

import android.view.View
import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.VideoRateActivity

class RateStateObserver(private val activity: VideoRateActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when ((value as Int?)) {
            1 -> activity.finish()
            2 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.actionLiveData.value = null
                activity.exportScaledVideo()
            }
            // States 3 to 8 pass the state minus 2 to selectRateOption, so 3 selects option 1 and
            // 8 selects option 6.
            3 -> {
                activity.selectRateOption(1)
            }

            4 -> {
                activity.selectRateOption(2)
            }

            5 -> {
                activity.selectRateOption(3)
            }

            6 -> {
                activity.selectRateOption(4)
            }

            7 -> {
                activity.selectRateOption(5)
            }

            8 -> {
                activity.selectRateOption(6)
            }

            9 -> {
                activity.viewDataBinding.playIcon.visibility = View.GONE
                PlayerViewUtils.resumePlayer(activity.viewDataBinding.rxPlayer)
            }
            10 -> {
                activity.viewDataBinding.playIcon.visibility = View.VISIBLE
                PlayerViewUtils.pausePlayer(activity.viewDataBinding.rxPlayer)
            }
        }
    }
}
