/*
 * Fits the full-screen VideoView to the video's aspect ratio whenever the player reports a size.
 * It compares the width-to-height ratios of the video and the view, keeps the view's limiting
 * side, and scales the other side to match.
 */
package app.play

import android.media.MediaPlayer
import android.view.ViewGroup
import com.galrora.xqmfct.databinding.ActivityFullBinding
import com.galrora.xqmfct.ui.play.FullActivity

//视频大小改变监听，设置最优比例
class VideoSizeChangedListener(private val activity: FullActivity) : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
        // This is the width-to-height ratio. A height of 0 makes it Infinity, or NaN when the
        // width is also 0.
        val vWidth = width.toFloat() / height.toFloat()
        val pWidth = activity.mViewDataBinding.videoView.width
            .toFloat() / activity.mViewDataBinding.videoView.height.toFloat()
        val layoutParams: ViewGroup.LayoutParams = activity.mViewDataBinding.videoView.layoutParams // 修改宽高
        // If the video is wider than the view, the view's width is kept and the height shrinks.
        // For example, a 1920x1080 video (ratio 1.78) in a 1000x1000 view becomes 1000x562.
        if (vWidth > pWidth) {
            layoutParams.width = activity.mViewDataBinding.videoView.width
            layoutParams.height =
                (activity.mViewDataBinding.videoView.width / vWidth).toInt()
        } else {
            // Otherwise the height is kept and the width narrows. For example, a 720x1280 video
            // (ratio 0.5625) in a 1000x1000 view becomes 562x1000.
            layoutParams.width =
                (vWidth * activity.mViewDataBinding.videoView.height).toInt()
            layoutParams.height = activity.mViewDataBinding.videoView.height
        }
        // Assigning layoutParams back to the view requests a new layout with the computed size.
        activity.mViewDataBinding.videoView.layoutParams = layoutParams
    }
}
