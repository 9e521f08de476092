/*
 * Plays the tapped list entry. It clears currentIndex, shows the entry's name as the title, marks
 * the entry as selected in the activity's adapter, and calls playVideo with its path.
 */
package app.play

import android.view.View
import app.dao.VideoEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galrora.xqmfct.databinding.ActivityVideoListBinding
import com.galrora.xqmfct.ui.play.VideoListActivity

//Item点击监听
class VideoItemClickListener(private val activity: VideoListActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clears any time that PlayResultCallback stored in currentIndex.
        activity.currentIndex = 0
        val videoEntity = adapter.data[position] as VideoEntity
        activity.mViewDataBinding.titleView.text = videoEntity.videoName
        // Uses this.adapter so the name refers to the activity's member, because a bare adapter
        // would resolve to the callback's parameter.
        activity.run { this.adapter }?.run {
            selectPosition = position
            notifyDataSetChanged()
        }
        activity.playVideo(videoEntity.path)
    }
}
