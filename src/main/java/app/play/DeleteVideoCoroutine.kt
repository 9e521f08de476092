/*
 * Launch body that deletes the video with the given id through videoFoldDao.deleteVideoById; the
 * scope goes unused.
 */
package app.play

import com.galrora.xqmfct.ui.play.PlayViewModel
import kotlinx.coroutines.CoroutineScope

class DeleteVideoCoroutine(
    private val model: PlayViewModel,
    private val videoId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.videoFoldDao.deleteVideoById(videoId)
    }
}
