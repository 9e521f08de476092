/*
 * Launch body that deletes the fold with the given id through videoFoldDao.deleteFoldById; the
 * scope goes unused.
 */
package app.play

import com.galrora.xqmfct.ui.play.PlayViewModel
import kotlinx.coroutines.CoroutineScope

class DeleteFolderCoroutine(
    private val model: PlayViewModel,
    private val videoId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.videoFoldDao.deleteFoldById(videoId)
    }
}
