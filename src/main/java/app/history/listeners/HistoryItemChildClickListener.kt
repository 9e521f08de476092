/*
 * Handles taps on child views of a history row. The first image toggles the song's collected state
 * in an IO coroutine. The play button pauses, resumes or starts a song, based on the playing flag
 * and current song kept in PlayerPrefs. Every play call passes the adapter's whole list as the
 * queue.
 */
package app.history.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.AppHelper
import app.ads.PlayerPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class HistoryItemChildClickListener(
    private val activity: HistoryActivity
) : OnItemChildClickListener {
    
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Expects every adapter item to be an ActGoodSongBean; any other item makes this cast
        // throw.
        val item = adapter.data[position] as ActGoodSongBean

        if (view.id == R.id.first_image) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                ToggleCollectCoroutine(item, activity, position).run()
            }
        } else if (view.id == R.id.iv_play) {
            val isPlaying = PlayerPrefs.isPlaying(activity)
            val current = PlayerPrefs.getCurrentMusic(activity)

            // Songs are matched by songUrl: only a tap on the song that is playing pauses; a
            // different or empty current song always starts the tapped item.
            if (isPlaying) {
                if (current.songUrl.isNotEmpty()) {
                    if (current.songUrl == item.songUrl) {
                        // Clicked playing -> Pause
                        AppHelper.pausePlayback(activity)
                    } else {
                        // Clicked different song -> Play new
                        AppHelper.playNewSong(activity, item, activity.adapter!!.data as MutableList<ActGoodSongBean>)
                    }
                } else {
                    // Empty current
                    AppHelper.playNewSong(activity, item, activity.adapter!!.data as MutableList<ActGoodSongBean>)
                }
            } else {
                if (current.songUrl.isNotEmpty()) {
                    // The tapped song is already loaded but paused, so it goes through playList
                    // with the full list instead of playNewSong.
                    if (current.songUrl == item.songUrl) {
                        // Clicked the loaded but not playing song
                        AppHelper.playList(activity, activity.adapter!!.data as MutableList<ActGoodSongBean>)
                    } else {
                        // Clicked different paused song -> Play new
                        AppHelper.playNewSong(activity, item, activity.adapter!!.data as MutableList<ActGoodSongBean>)
                    }
                } else {
                    // Empty current -> Play new
                    AppHelper.playNewSong(activity, item, activity.adapter!!.data as MutableList<ActGoodSongBean>)
                }
            }
            
            // Redraws every row after any play-button tap; the collect branch never reaches this
            // line.
            activity.adapter?.notifyDataSetChanged()
        }
    }
}
