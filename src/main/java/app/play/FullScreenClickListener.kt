/*
 * Opens FullActivity for the selected video, passing its name, folder id, list position and
 * current playback time. It launches through the activity's resultLauncher, and PlayResultCallback
 * reads the same position and time keys when a result comes back.
 */
package app.play

import android.content.Intent
import android.view.View
import app.dao.VideoEntity
import com.galrora.xqmfct.databinding.ActivityVideoListBinding
import com.galrora.xqmfct.ui.play.FullActivity
import com.galrora.xqmfct.ui.play.VideoListActivity

//全屏
class FullScreenClickListener(private val activity: VideoListActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Falls back to index 0 when there is no adapter, but the next step's !! still requires
        // adapter data to exist.
        val position = activity.run { adapter?.selectPosition ?: 0 }
        val videoEntity: VideoEntity = activity.run { adapter?.data }!!.get(position)
        val intent = Intent(activity, FullActivity::class.java)
        intent.putExtra("title", videoEntity.videoName)
        intent.putExtra("id", videoEntity.foldId)
        intent.putExtra("position", position)
        // Sends the current position in milliseconds so the full-screen screen can continue from
        // the same point.
        intent.putExtra("time", activity.mViewDataBinding.videoView.currentPosition)
        activity.resultLauncher.launch(intent)
    }
}
