/*
 * Handles the return from the full-screen screen. On RESULT_OK it reads the position and time
 * extras, stores the time in currentIndex, selects and titles that entry, and plays its path. Any
 * other result code leaves the list screen untouched.
 */
package app.play

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dao.VideoEntity
import com.galrora.xqmfct.databinding.ActivityVideoListBinding
import com.galrora.xqmfct.ui.play.VideoListActivity

//跳转全屏回调
class PlayResultCallback(private val activity: VideoListActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing intent or a missing extra both give 0, which selects the first entry.
            val position: Int = result.data?.getIntExtra("position", 0) ?: 0
            // Stores the returned millisecond time. VideoItemClickListener resets this value to 0
            // when the user makes a fresh pick.
            activity.currentIndex = result.data?.getIntExtra("time", 0) ?: 0
            val videoEntity: VideoEntity = activity.run {
                adapter?.data
            }!!.get(position)
            activity.mViewDataBinding.titleView.text = videoEntity.videoName
            activity.run { adapter }?.run {
                selectPosition = position
                notifyDataSetChanged()
            }
            // Played after selectPosition is updated, so the list highlight matches the video that
            // starts.
            activity.playVideo(videoEntity.path)
        }
    }
}
