/*
 * Handles mirror result screen states: 1 finishes, 2 saves the output, 3 pauses and 4 resumes
 * playback. Pausing and resuming keep the play icon in step, and saving depends on the activity's
 * mode.
 */
package app.videoedit.ui

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.MirrorResultActivity

/**
 * 镜像结果状态观察者
 */
class MirrorResultStateObserver(private val activity: MirrorResultActivity) : Observer<Int?> {
    override fun onChanged(state: Int?) {
        when (state) {
            1 -> activity.finish()
            2 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.stateLiveData.value = null
                when (activity.mode) {
                    // Modes 1 and 2 go through audio extraction; any mode other than 0, 1 or 2 does
                    // nothing.
                    1, 2 -> activity.extractAudio()
                    0 -> {
                        val path = PlayerUtils.createOutputPath(activity.videoPath, "mp4")
                        // TextUtils.isEmpty also treats a null path as empty, which leads to the save
                        // error.
                        if (!TextUtils.isEmpty(path)) {
                            // Saving runs on the activity's executor, away from the observer's thread.
                            activity.executor.execute(RecordSaveTask(activity, path))
                        } else {
                            activity.showSaveError("2")
                        }
                    }
                }
            }
            4 -> {
                activity.viewDataBinding.playIcon.visibility = View.GONE
                PlayerUtils.resumePlayer(activity.viewDataBinding.rxPlayer)
            }
            3 -> {
                activity.viewDataBinding.playIcon.visibility = View.VISIBLE
                PlayerUtils.pausePlayer(activity.viewDataBinding.rxPlayer)
            }
        }
    }
}
