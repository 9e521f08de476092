/*
 * Sizes the video in two fitting stages: the source ratio in ratioWidth/ratioHeight fixes the
 * largest videoLayout that fits playerContainer, then the scaleWidth:scaleHeight ratio fixes the
 * largest rxPlayer inside videoLayout. Both float sizes are stored on the activity, and
 * scaleByWidth is true when width limits the second fit.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.VideoRateActivity
import kotlin.jvm.internal.Ref

class RateLayoutTask(
    private val activity: VideoRateActivity,
    private val ratioWidth: Ref.FloatRef,
    private val ratioHeight: Ref.FloatRef
) : Runnable {

    override fun run() {
        // Both scale values act as divisors below, so layout is skipped until neither is zero.
        if (activity.scaleWidth == 0f || activity.scaleHeight == 0f) {
            return
        }

        val containerWidth = activity.viewDataBinding.playerContainer.width.toFloat()
        val containerHeight = activity.viewDataBinding.playerContainer.height.toFloat()
        // The Ref holders are read at run time, so the ratio current when the task runs is used.
        val containerAspectRatio = ratioWidth.element / ratioHeight.element

        // Example: a 1080x1920 container (0.5625) and a 16:9 video (1.78) take the else branch,
        // giving 1080 wide and 9/16*1080 = 607.5 high.
        if (containerWidth / containerHeight > containerAspectRatio) {
            // 当控件ViewContainer的宽高比大于原始视频的宽高比时，用控件高度和原始视频的宽高比来确定原始视频的宽度
            activity.sourceWidth = containerAspectRatio * containerHeight
            activity.sourceHeight = containerHeight
        } else {
            // 当控件ViewContainer的宽高比小于原始视频的宽高比时，用控件的宽度和原始视频的宽高比来确定原始视频的尺寸
            activity.sourceWidth = containerWidth
            activity.sourceHeight = ratioHeight.element / ratioWidth.element * containerWidth
        }

        var layoutParams = activity.viewDataBinding.videoLayout.getLayoutParams()
        layoutParams.width = activity.sourceWidth.toInt()
        layoutParams.height = activity.sourceHeight.toInt()
        activity.viewDataBinding.videoLayout.setLayoutParams(layoutParams)

        val videoWidth = activity.sourceWidth
        val videoHeight = activity.sourceHeight
        val displayAspectRatio = activity.scaleWidth / activity.scaleHeight

        // Continuing with a 1:1 scale, 1080/607.5 = 1.78 > 1, so the player is 607.5 square and
        // scaleByWidth is false.
        if (videoWidth / videoHeight > displayAspectRatio) {
            activity.displayWidth = displayAspectRatio * videoHeight
            activity.displayHeight = videoHeight
            activity.scaleByWidth = false
        } else {
            activity.scaleByWidth = true
            activity.displayWidth = videoWidth
            activity.displayHeight = activity.scaleHeight / activity.scaleWidth * videoWidth
        }

        layoutParams = activity.viewDataBinding.rxPlayer.getLayoutParams()
        layoutParams.width = activity.displayWidth.toInt()
        layoutParams.height = activity.displayHeight.toInt()
        activity.viewDataBinding.rxPlayer.setLayoutParams(layoutParams)
    }
}
