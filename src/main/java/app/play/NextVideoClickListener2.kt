/*
 * Moves the full-screen player to the next video in the adapter's list by updating the title, the
 * highlighted row and the player. If the current video is already the last one, it shows a toast
 * instead.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.databinding.ActivityFullBinding
import com.galrora.xqmfct.ui.play.FullActivity
import common.util.ToastUtils

class NextVideoClickListener2(private val activity: FullActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        var selectPosition = activity.adapter?.selectPosition ?: 0
        activity.adapter!!.data.let {
            // With 3 videos and selectPosition 1, 1 < 2, so index 2 plays; at 2 the else branch
            // shows the toast. An empty list gives -1, so nothing plays.
            if (selectPosition < it.size - 1) {
                val video = it[++selectPosition]
                (activity.mViewDataBinding as ActivityFullBinding).tvTitle.text = video.videoName
                activity.adapter?.run {
                    this.selectPosition = selectPosition
                    notifyDataSetChanged()
                }
                activity.loadVideo(video.path)
            } else {
                ToastUtils.showToast(activity, "当前已是最后一个视频")
            }
        }
    }
}
