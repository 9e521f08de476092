/*
 * Function object that, each time it is invoked, starts playback of the mirror screen's rxPlayer
 * view.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoMirrorActivity

/**
 * 镜像播放器开始播放动作
 */
class MirrorPlayerInitAction(private val activity: VideoMirrorActivity) : () -> Unit {
    override fun invoke() {
        val pView = activity.viewDataBinding.rxPlayer
        PlayerUtils.resumePlayer(pView)
    }
}
