/*
 * Action callback that writes 5 into the mirror view model's mirrorMode value each time it is
 * called.
 */
package app.videoedit.ui

import app.binding.command.ActionCallback
import com.dalnomex.tools.videoedit.VideoMirrorViewModel

/**
 * 镜像模式回调
 */
class MirrorModeCallback(private val viewModel: VideoMirrorViewModel) : ActionCallback {
    override fun call() {
        viewModel.mirrorMode.value = 5
    }
}
