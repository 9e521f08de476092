/*
 * Meant to be called from a coroutine: each song's URL is resolved on the IO dispatcher, and each
 * adapter refresh hops to Main.
 */
package app.history.listeners

import app.ads.SongUrlResolver
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Resolves the durations of all songs in parallel and refreshes the changed items.
class LoadDurationsLambda(
    private val songs: List<ActGoodSongBean>,
    private val fragment: HomeFragment
) {
    suspend fun run() {
        // coroutineScope makes run wait for every async child and cancels the rest if one fails.
        coroutineScope {
            val jobs = songs.map { song ->
                async(Dispatchers.IO) {
                    song to SongUrlResolver.resolveDuration(song.songUrl)
                }
            }
            // No row is written until every lookup has finished.
            val results = jobs.awaitAll()
            for ((song, dur) in results) {
                // indexOf matches by equals, so among duplicate equal songs only the first index
                // is ever updated.
                val index = songs.indexOf(song)
                // A "--" result is skipped, leaving the stored duration as it was.
                if (index == -1 || dur == "--") continue
                songs[index].duration = dur
                withContext(Dispatchers.Main) {
                    fragment.adapter?.notifyItemChanged(index)
                }
            }
        }
    }
}
