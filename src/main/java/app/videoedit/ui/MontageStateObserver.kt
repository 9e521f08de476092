/*
 * Maps integer states to montage screen actions: 1 finishes the activity, 2 starts playback and 3
 * cuts the video. Other states and null are ignored.
 */
package app.videoedit.ui

import android.view.View
import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.VideoMontageActivity
import java.util.Timer

/**
 * 剪辑状态观察者
 */
class MontageStateObserver(private val activity: VideoMontageActivity) : Observer<Int?> {
    override fun onChanged(state: Int?) {
        when (state) {
            1 -> activity.finish()
            2 -> {
                val mPlayerView = activity.viewDataBinding.rxPlayer
                PlayerUtils.resumePlayer(mPlayerView)
                activity.viewDataBinding.playIcon.visibility = View.GONE
                // Playback starts a new Timer that runs PlayProgressTask at once and every 100 ms,
                // then the selection is reset.
                activity.progressTimer = Timer()
                activity.progressTimer?.schedule(VideoMontageActivity.PlayProgressTask(activity), 0, 100)
                activity.resetSelection()
            }
            3 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.actionEvent.value = null
                activity.cutVideo()
            }
        }
    }
}
