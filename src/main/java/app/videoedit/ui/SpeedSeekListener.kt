/*
 * Maps seek bar positions 0 to 5 to a label in text view c of the rate result screen, and stores
 * the raw position as fpsIndex.
 */
package app.videoedit.ui

import android.widget.SeekBar
import com.dalnomex.tools.videoedit.RateResultActivity
import com.dalnomex.tools.videoedit.databinding.ActivityRateResultBinding

class SpeedSeekListener(private val activity: RateResultActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Positions 1 and 4 clear the label. A position outside 0 to 5 leaves the previous text
        // unchanged but is still stored below.
        when (progress) {
            0 -> {
                (activity.viewDataBinding as ActivityRateResultBinding).c.text = "电影标准"
            }
            1 -> {
                (activity.viewDataBinding as ActivityRateResultBinding).c.text = ""
            }
            2 -> {
                (activity.viewDataBinding as ActivityRateResultBinding).c.text = "NTSC标准"
            }
            3 -> {
                (activity.viewDataBinding as ActivityRateResultBinding).c.text = "默认"
            }
            4 -> {
                (activity.viewDataBinding as ActivityRateResultBinding).c.text = ""
            }
            5 -> {
                (activity.viewDataBinding as ActivityRateResultBinding).c.text = "最佳体验"
            }
        }
        // Runs on every change, including ones where fromUser is false.
        activity.fpsIndex = progress
    }

    /**
     * Touch start and stop need no handling, because all the work happens per progress change.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
