package app.videoedit.ui

import androidx.lifecycle.Observer
import com.dalnomex.tools.videoedit.VideoMd5Activity

class Md5StateObserver(private val activity: VideoMd5Activity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null or unknown code does nothing. 1 closes the screen, and 2 starts the copy on the
        // worker.
        val result = value as Int?
        if (result == 1) {
            activity.finish()
        } else if (result == 2) {
            // Cleared, so a screen recreated on rotation does not run it again untapped.
            activity.viewModel.progress.value = null
            activity.showLoading()
            activity.worker.execute(Md5FileCopyTask(activity))
        }
    }
}
