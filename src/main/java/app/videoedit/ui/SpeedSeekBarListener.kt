/*
 * Maps seek bar progress to a playback speed, shows it and the tip view, and stores it on the
 * activity. The speed is also applied to the player when one is attached.
 */
package app.videoedit.ui

import android.view.View
import android.widget.SeekBar
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.ui.PlayerView
import com.dalnomex.tools.videoedit.VideoSpeedActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoSpeedBinding
import java.util.Locale

class SpeedSeekBarListener(
    private val activity: VideoSpeedActivity
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Speed is progress times 1.75/16 plus 0.5, rounded to two decimals. Locale.US keeps a dot
        // as the decimal separator so toFloat can parse it. Progress 0 gives 0.5, and 16 gives
        // 2.25, which is capped to 2.0.
        val newSpeed = String.format(Locale.US, "%.2f", (progress * 1.75 / 16 + 0.5).toFloat()).toFloat()
        val speed = if (newSpeed <= 2.0f) newSpeed else 2.0f
        (activity.viewDataBinding as ActivityVideoSpeedBinding).speedText.text = "倍速：$speed" + "X"
        activity.playbackSpeed = speed
        if (speed != 1.0f) {
            (activity.viewDataBinding as ActivityVideoSpeedBinding).speedTipView.setVisibility(View.VISIBLE)
        } else {
            (activity.viewDataBinding as ActivityVideoSpeedBinding).speedTipView.setVisibility(View.GONE)
        }
        val recoverView: PlayerView =
            (activity.viewDataBinding as ActivityVideoSpeedBinding).rxPlayer
        val v = activity.playbackSpeed
        val player = recoverView.player
        // With no player attached, the speed is still stored and shown but not applied.
        if (player != null) {
            player.setPlaybackParameters(PlaybackParameters.DEFAULT.withSpeed(v))
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
