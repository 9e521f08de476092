/*
 * Runnable that fits the video's scaleWidth:scaleHeight ratio inside videoContainer. It stores the
 * fitted size in layoutWidth and layoutHeight and applies it to both clearResultLayout and
 * resultLayout. It reads measured sizes, so it must run after the container has been laid out.
 */
package app.videoedit.ui

import android.util.Log
import com.dalnomex.tools.videoedit.VideoRateActivity
import com.dalnomex.tools.videoedit.databinding.ActivityVideoRateBinding

class VideoRateLayoutUpdater(private val activity: VideoRateActivity) : Runnable {
    override fun run() {
        val binding = activity.binding as ActivityVideoRateBinding
        // If either scale is zero the update is skipped, which also keeps the ratio below from
        // dividing by zero.
        if (activity.scaleWidth != 0f && activity.scaleHeight != 0f) {
            val vWidth = binding.videoContainer.width.toFloat()
            val vHeight = binding.videoContainer.height.toFloat()
            val viWidth = activity.scaleWidth
            val viHeight = activity.scaleHeight
            Log.e(
                "pys520",
                "with:$vWidth height:$vHeight  viWith:$viWidth viHeight:$viHeight   ${vWidth / vHeight}   ${viWidth / viHeight}"
            )
            val rate = vWidth / vHeight
            val rateVi = viWidth / viHeight
            // When the container is wider than the video, height is the limit. E.g. container
            // 1080x1000 (1.08) and video 9x16 (0.5625) give width 562.5 and height 1000.
            if (rate > rateVi) {
                activity.layoutWidth = vHeight * rateVi
                activity.layoutHeight = vHeight
            } else {
                activity.layoutHeight = vWidth * (viHeight / viWidth)
                activity.layoutWidth = vWidth
            }
            val clearResultLayoutParam = binding.clearResultLayout.layoutParams
            // toInt truncates, so 562.5 becomes 562 pixels.
            clearResultLayoutParam.width = activity.layoutWidth.toInt()
            clearResultLayoutParam.height = activity.layoutHeight.toInt()
            binding.clearResultLayout.layoutParams = clearResultLayoutParam
            val resultLayoutParam = binding.resultLayout.layoutParams
            resultLayoutParam.width = activity.layoutWidth.toInt()
            resultLayoutParam.height = activity.layoutHeight.toInt()
            binding.resultLayout.layoutParams = resultLayoutParam
        }
    }
}
