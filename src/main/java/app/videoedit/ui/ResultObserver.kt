/*
 * Acts on two result states: 1 derives an mp4 path and saves it on the activity's executor, and 3
 * finishes the activity.
 */
package app.videoedit.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.VideoClearResultActivity

class ResultObserver(private val activity: VideoClearResultActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (value as Int?) {
            1 -> {
                // Cleared, so a screen recreated on rotation does not run it again untapped.
                activity.viewModel.resultLiveData.value = null
                // Execute the save operation in a background thread
                val filePath = PlayerViewUtils.createOutputPath(activity.videoUrl, "mp4")

                // An empty or null path from changeExtension reports save error "2" instead of
                // queueing VideoClearSaveTask.
                if (!TextUtils.isEmpty(filePath)) {
                    activity.executor.execute(VideoClearSaveTask(activity, filePath))
                } else {
                    activity.showSaveError("2")
                }
            }

            3 -> activity.finish()
        }
    }
}
