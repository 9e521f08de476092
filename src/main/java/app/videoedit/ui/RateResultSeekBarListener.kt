/*
 * Shows a quality label for the seek bar position (0 high-speed transfer, 1 daily viewing, 2 HD
 * video) and saves the position as the activity's resolution index.
 */
package app.videoedit.ui

import android.widget.SeekBar
import com.dalnomex.tools.videoedit.RateResultActivity

class RateResultSeekBarListener(private val activity: RateResultActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when(progress){
            0->{
                activity.binding.tvQuality.text="高速传输"
            }
            1->{
                activity.binding.tvQuality.text="日常观看"

            }
            2->{
                activity.binding.tvQuality.text="高清视频"

            }
        }
        // Saved for every progress value, including values outside 0–2, which leave the label
        // unchanged.
        activity.resolutionIndex=progress;
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
