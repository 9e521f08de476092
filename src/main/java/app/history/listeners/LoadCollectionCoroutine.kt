package app.history.listeners

import app.ads.OperaDataLoader
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.CollectionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCollectionCoroutine(private val activity: CollectionActivity) {
    
    /**
     * The reads run on the caller's dispatcher. Only the adapter update switches to Main.
     */
    suspend fun loadCollection() {
        val list = ArrayList<ActGoodSongBean>()
        
        // Newest first, as the collection table gives them
        val collectedEntities = activity.mViewModel.collectionDao.getAll()
        
        collectedEntities.forEach { entity ->
            // Map each entry to the full ActGoodSongBean from OperaDataLoader, matched by songUrl
            val fullSong = OperaDataLoader.loadSongs(activity).find { it.songUrl == entity.songUrl }
            if (fullSong != null) {
                // Mark as collected and take the stored duration
                fullSong.isCollection = true
                // The stored duration overwrites the loaded value.
                fullSong.duration = entity.duration
                list.add(fullSong)
            }
        }
        
        withContext(Dispatchers.Main) {
            activity.adapter?.setList(list)
            activity.updateEmptyTextColor()
        }
    }
}
