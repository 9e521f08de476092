/*
 * Advances VideoListActivity to the next entry in its adapter list by updating the title, moving
 * selectPosition forward by one and playing that entry's path. If the selection is already the
 * last entry, it shows a toast instead.
 */
package app.play

import android.view.View
import com.galrora.xqmfct.databinding.ActivityVideoListBinding
import com.galrora.xqmfct.ui.play.VideoListActivity
import common.util.ToastUtils

//下一个视频点击监听
class NextVideoClickListener(private val activity: VideoListActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // With 5 items and selectPosition 3, the check is 3 < 4, so item 4 plays. At
        // selectPosition 4 the toast shows.
        if (activity.run { adapter?.selectPosition ?: 0 } < activity.run { adapter?.data }!!.size - 1) {
            val videoEntity = activity.run { adapter?.data }!!.get(activity.run { adapter?.selectPosition ?: 0 } + 1)
            activity.mViewDataBinding.titleView.text = videoEntity.videoName
            activity.run { adapter }?.run {
                // Reads the old selectPosition before adding one, so the selection lands on the
                // entry just played.
                selectPosition = activity.run { adapter?.selectPosition ?: 0 } + 1
                notifyDataSetChanged()
            }
            activity.playVideo(videoEntity.path)
        } else {
            ToastUtils.showToast(activity, "当前已是最后一个视频")
        }
    }
}
