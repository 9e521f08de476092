/*
 * Handles a tap on a history row. It uses the PlayerPrefs playing flag and current song to choose
 * one of three actions: leave playback alone, hand the loaded song to playList, or start the
 * tapped song with playNewSong. It then always opens PlayMusicActivity. The queue it passes on is
 * the adapter list with duplicate song names removed.
 */
package app.history.listeners

import android.content.Intent
import android.view.View
import app.ads.AppHelper
import app.ads.PlayerPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.HistoryActivity
import com.galrora.xqmfct.ui.home.PlayMusicActivity
import com.chad.library.adapter.base.listener.OnItemClickListener

class HistoryItemClickListener(
    private val activity: HistoryActivity
) : OnItemClickListener {
    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as ActGoodSongBean

        val isPlaying = PlayerPrefs.isPlaying(activity)
        val current = PlayerPrefs.getCurrentMusic(activity)
        
        if (isPlaying) {
            if (current.songUrl.isNotEmpty()) {
                // Tapping the song that is already playing changes no playback; only the player
                // screen opens.
                if (current.songUrl != item.songUrl) {
                    // Playing different song, switch
                    val uniqueList = activity.adapter!!.data.distinctBy { (it as ActGoodSongBean).songName } as MutableList<ActGoodSongBean>
                    // distinctBy keeps the first row for each songName, so rows [A, B, A] give the
                    // queue [A, B]; different URLs sharing one name collapse too.
                    AppHelper.playNewSong(activity, item, uniqueList)
                }
                // Same song: keep playing
            } else {
                // Empty current
                val uniqueList = activity.adapter!!.data.distinctBy { (it as ActGoodSongBean).songName } as MutableList<ActGoodSongBean>
                AppHelper.playNewSong(activity, item, uniqueList)
            }
        } else {
            // Not playing
            if (current.songUrl.isNotEmpty()) {
                // Same URL but paused: the loaded song goes through playList with the deduplicated
                // list rather than playNewSong.
                if (current.songUrl == item.songUrl) {
                    // Clicked the loaded but not playing song
                    val uniqueList = activity.adapter!!.data.distinctBy { (it as ActGoodSongBean).songName } as MutableList<ActGoodSongBean>
                    AppHelper.playList(activity, uniqueList)
                } else {
                    // Clicked different song -> Play new
                    val uniqueList = activity.adapter!!.data.distinctBy { (it as ActGoodSongBean).songName } as MutableList<ActGoodSongBean>
                    AppHelper.playNewSong(activity, item, uniqueList)
                }
            } else {
                // No music loaded -> Play new
                val uniqueList = activity.adapter!!.data.distinctBy { (it as ActGoodSongBean).songName } as MutableList<ActGoodSongBean>
                AppHelper.playNewSong(activity, item, uniqueList)
            }
        }
        
        // Always go to Play Page
        activity.startActivity(Intent(activity, PlayMusicActivity::class.java))
    }
}
