package app.play

import app.dao.FoldEntity
import com.galrora.xqmfct.ui.play.PlayViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Launch body storing a FoldEntity through videoFoldDao.insert; scope goes unused.
 */
class InsertFolderCoroutine(
    private val model: PlayViewModel,
    private val entry: FoldEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.videoFoldDao.insert(entry)
    }
}
