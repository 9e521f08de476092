/*
 * Puts a loaded video list into the activity's adapter. When autoPlay is true, it also plays the
 * entry at the activity's position if that index exists.
 */
package app.play

import app.dao.VideoEntity
import com.galrora.xqmfct.ui.play.VideoListActivity

class VideoListUpdateSuspendLambda(
    private val activity: VideoListActivity,
    private val videos: List<VideoEntity>,
    private val autoPlay: Boolean
) {
    suspend operator fun invoke() {
        activity.run { adapter }?.setList(videos.toMutableList())
        //自动播放指定位置的视频
        if (autoPlay==true) {
            // Bounds check: with 3 videos, position 2 plays and position 3 is skipped.
            if (videos.size > activity.run { position }) {
                activity.playVideo(videos[activity.run { position }].path)
            }
        }
    }
}
