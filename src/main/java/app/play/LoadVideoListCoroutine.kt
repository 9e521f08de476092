package app.play

import com.galrora.xqmfct.ui.play.FullActivity
import com.galrora.xqmfct.ui.play.PlayViewModel
import app.dao.VideoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO query runs before switching to Main, so it must run off the main thread.
 * activity.videoId is passed as the folder id.
 */
class LoadVideoListCoroutine(private val activity: FullActivity, private val selectFirst: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val videoId = activity.videoId
        val videos = (activity.mViewModel as PlayViewModel).videoFoldDao.getVideosByFoldId(videoId)
        withContext(Dispatchers.Main) {
            UpdateVideoListCoroutine(activity, videos, selectFirst).run()
        }
    }

    /**
     * 显示视频列表
     */
    class UpdateVideoListCoroutine(private val activity: FullActivity, private val videos: List<VideoEntity>, private val selectFirst: Boolean) {
        /**
         * The list is shown even when empty. Playback starts only when position is inside the
         * list, so an empty or shorter list plays nothing.
         */
        fun run() {
            activity.adapter?.setList(videos.toMutableList())
            // 需要时播放当前位置的视频
            if (selectFirst && videos.size > activity.position) {
                activity.loadVideo(videos[activity.position].path)
            }
        }
    }
}
