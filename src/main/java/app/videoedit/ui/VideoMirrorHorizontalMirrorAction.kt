/*
 * Action callback that writes 5 into the mirror view model's actionLiveData value each time it is
 * called.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMirrorViewModel

/**
 * 镜像模式回调
 */
class VideoMirrorHorizontalMirrorAction(private val viewModel: VideoMirrorViewModel) : ActionCallback {
    override fun call() {
        viewModel.actionLiveData.value = 5
    }
}
