/*
 * Receives progress from the clear process and passes each duration to the UI thread inside a new
 * VideoClearPlayerTask. Tick and done callbacks are accepted but do nothing.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoClearActivity
import app.videoedit.ui.process.listener.ClearProgressCallback
import app.videoedit.ui.process.listener.ClearStateCallback

class VideoClearProgressListener(private val activity: VideoClearActivity) : ClearProgressCallback, ClearStateCallback {

    override fun onProgress(duration: Long) {
        activity.runOnUiThread(VideoClearPlayerTask(activity, duration))
    }

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onDone() {
    }
}
