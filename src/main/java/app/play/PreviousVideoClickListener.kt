/*
 * Steps playback back one item in the adapter's list: updates the title, moves the highlighted
 * selection and plays the previous path.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.ui.play.VideoListActivity
import common.util.ToastUtils

class PreviousVideoClickListener(private val activity: VideoListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        var position = 0
        if (activity.adapter != null) {
            position = activity.adapter!!.selectPosition
        }
        // A missing adapter leaves position at 0, so it lands in the toast branch; e.g.
        // selectPosition 3 plays list[2].
        if (position > 0) {
            val list = activity.adapter!!.data
            val prevPosition = position - 1
            val video = list[prevPosition]
            activity.mViewDataBinding.titleView.text = video.videoName
            if (activity.adapter != null) {
                activity.adapter!!.selectPosition = prevPosition
                activity.adapter!!.notifyDataSetChanged()
            }
            activity.playVideo(video.path)
        } else {
            ToastUtils.showToast(activity, "当前已是第一个视频")
        }
    }
}
