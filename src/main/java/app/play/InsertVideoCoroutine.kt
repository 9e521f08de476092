/*
 * Launch body storing a VideoEntity through videoFoldDao.insert, shaped as a launch block like
 * DeleteVideoCoroutine; the scope goes unused.
 */
package app.play

import app.dao.VideoEntity
import com.galrora.xqmfct.ui.play.PlayViewModel
import kotlinx.coroutines.CoroutineScope

class InsertVideoCoroutine(
    private val model: PlayViewModel,
    private val video: VideoEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.videoFoldDao.insert(video)
    }
}
