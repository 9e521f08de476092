/*
 * Queries videoFoldDao for the activity's videoId on the calling dispatcher. It then switches to
 * Dispatchers.Main and hands the result and the autoPlay flag to VideoListUpdateSuspendLambda.
 */
package app.play

import com.galrora.xqmfct.ui.play.PlayViewModel
import com.galrora.xqmfct.ui.play.VideoListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//加载视频列表
class VideoListLoadSuspendLambda(
    private val activity: VideoListActivity,
    private val autoPlay: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast requires mViewModel to be a PlayViewModel; any other type throws
        // ClassCastException.
        val videos = (activity.mViewModel as PlayViewModel).videoFoldDao.getVideosByFoldId(activity.videoId)
        // Adapter updates and playback touch views, so they must run on the main thread.
        withContext(Dispatchers.Main) {
            VideoListUpdateSuspendLambda(
                activity,
                videos,
                autoPlay
            ).invoke()
        }
    }
}
