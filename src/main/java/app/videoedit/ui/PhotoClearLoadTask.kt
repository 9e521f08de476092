/*
 * Loads the image named by the intent's "url" extra and fits photoClearView to it. The container size
 * goes to ratioX/ratioY, the image's original size goes to videoInfo, and their aspect ratios
 * choose which side of photoClearView fills the container. The path is then appended to imagePaths and
 * the image shown.
 */
package app.videoedit.ui

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.FrameLayout
import app.editor.model.PointFloat
import com.dalnomex.tools.videoedit.PhotoClearActivity

class PhotoClearLoadTask(private val activity: PhotoClearActivity) : Runnable {
    override fun run() {
        val bitmapWidth: Float
        val bitmapHeight: Float

        // 获取传递过来的url，显示图片
        activity.videoPath = activity.intent.getStringExtra("url")
        PlayerViewUtils.loadVideoInfo(activity.context, activity.videoPath)
        // These are the container's laid-out size, so this must run after layout; before it both
        // are 0 and screenRatio below is unusable.
        bitmapWidth = activity.viewDataBinding.photoContainer.width.toFloat()
        bitmapHeight = activity.viewDataBinding.photoContainer.height.toFloat()
        activity.ratioX = bitmapWidth
        activity.ratioY = bitmapHeight

        val videoPath = activity.videoPath
        // 只解码图片边界，读取原始宽高
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(videoPath, options)
        val imageSize = PointFloat()
        imageSize.offsetX = options.outWidth.toFloat()
        imageSize.offsetY = options.outHeight.toFloat()
        activity.videoInfo = imageSize

        activity.viewDataBinding?.let { binding ->
            val flParams = binding.photoClearView.getLayoutParams() as FrameLayout.LayoutParams
            val videoRatio: Float = activity.videoInfo!!.offsetX.toFloat() / activity.videoInfo!!.offsetY // 原始图片宽高比
            val screenRatio: Float = bitmapWidth / bitmapHeight // 控件宽高比
            // Example: a 4000x3000 image (1.33) in a 1080x1920 container (0.5625) is relatively
            // wider, so it fills the width, wraps the height and sets isPortrait to true.
            if (videoRatio > screenRatio) {
                flParams.width =  ViewGroup.LayoutParams.MATCH_PARENT
                flParams.height =ViewGroup.LayoutParams.WRAP_CONTENT
                activity.isPortrait = true
            } else {
                flParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                flParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                activity.isPortrait = false
            }
            binding.photoClearView.layoutParams = flParams
        }
        // PhotoClearVisibilityObserver shows the history view only when imagePaths holds more than
        // one entry.
        activity.imagePaths.add(activity.videoPath!!)
        activity.viewDataBinding?.run {
            PlayerViewUtils.loadImage(photoClearView, activity.videoPath)
        }
    }
}
