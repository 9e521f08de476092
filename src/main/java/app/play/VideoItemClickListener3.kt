/*
 * Opens VideoListActivity for a tapped video, passing its name as title, its foldId as id and the
 * tapped index as position.
 */
package app.play

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.dao.VideoEntity
import com.galrora.xqmfct.ui.play.VideoActivity
import com.galrora.xqmfct.ui.play.VideoListActivity
import com.chad.library.adapter.base.listener.OnItemClickListener

class VideoItemClickListener3(private val activity: VideoActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast needs VideoEntity items; the same index is sent as the position extra.
        val video = adapter.data[position] as VideoEntity
        val intent = Intent(activity, VideoListActivity::class.java)
        intent.putExtra("title", video.videoName)
        intent.putExtra("id", video.foldId)
        intent.putExtra("position", position)
        activity.startActivity(intent)
    }
}
