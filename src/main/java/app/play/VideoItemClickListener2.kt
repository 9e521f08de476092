/*
 * Plays the tapped row of the full-screen video list. It shows that video's title, marks the row
 * as selected and redraws the list, then clears startTime and loads the video's path.
 */
package app.play

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrora.xqmfct.ui.play.FullActivity
import com.galrora.xqmfct.databinding.ActivityFullBinding
import app.dao.VideoEntity
import com.chad.library.adapter.base.listener.OnItemClickListener

class VideoItemClickListener2(private val activity: FullActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every item in the adapter is a VideoEntity.
        val video = adapter.data[position] as VideoEntity
        (activity.mViewDataBinding as ActivityFullBinding).tvTitle.text = video.videoName
        activity.adapter?.run {
            selectPosition = position
            notifyDataSetChanged()
        }
        activity.startTime = 0
        activity.loadVideo(video.path)
    }
}
