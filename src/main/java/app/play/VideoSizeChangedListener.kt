package app.play

import android.media.MediaPlayer
import android.view.ViewGroup
import com.galrora.xqmfct.databinding.ActivityFullBinding
import com.galrora.xqmfct.ui.play.FullActivity

//视频大小改变监听，设置最优比例
class VideoSizeChangedListener(private val activity: FullActivity) : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
        // Aspect ratios, e.g. a 1920x1080 video gives 1.78 and a 1080x1920 view gives 0.56.
        val vWidth = width.toFloat() / height.toFloat()
        val pWidth = activity.run { binding as ActivityFullBinding }.n.width
            .toFloat() / activity.run { binding as ActivityFullBinding }.n.height.toFloat()
        val layoutParams: ViewGroup.LayoutParams = activity.run { binding as ActivityFullBinding }.n.layoutParams // 修改宽高
        // A video wider than the view keeps the view width and shrinks the height, e.g. 1080 /
        // 1.78 = 607. Otherwise the height is kept and the width scaled.
        if (vWidth > pWidth) {
            layoutParams.width = activity.run { binding as ActivityFullBinding }.n.width
            layoutParams.height =
                (activity.run { binding as ActivityFullBinding }.n.width / vWidth).toInt()
        } else {
            layoutParams.width =
                (vWidth * activity.run { binding as ActivityFullBinding }.n.height).toInt()
            layoutParams.height = activity.run { binding as ActivityFullBinding }.n.height
        }
        // Reassigning layoutParams applies the new size.
        activity.run { binding as ActivityFullBinding }.n.layoutParams = layoutParams
    }
}
