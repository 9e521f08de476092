/*
 * Handles a tap on a collection row: it first settles what should play, then opens
 * PlayMusicActivity. The choice mirrors the play-icon listener, except that tapping the song
 * already playing leaves playback untouched rather than pausing it. An empty current songUrl
 * counts as nothing loaded, so the tapped song is started with the whole collection as its queue.
 */
package app.history.listeners

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.CollectionActivity
import com.galrora.xqmfct.ui.home.PlayMusicActivity
import app.ads.AppHelper
import app.ads.PlayerPrefs

class CollectionItemClickListener(private val activity: CollectionActivity) : com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        val bean = adapter.data[position] as ActGoodSongBean
        val playing = PlayerPrefs.isPlaying(activity)
        val current = PlayerPrefs.getCurrentMusic(activity)
        if (playing) {
            if (current.songUrl.isNotEmpty()) {
                // The song already playing keeps playing; only the player page is opened
                if (current.songUrl != bean.songUrl) {
                    val list = activity.adapter!!.data
                    AppHelper.playNewSong(activity, bean, list)
                }
            } else {
                val list = activity.adapter!!.data
                AppHelper.playNewSong(activity, bean, list)
            }
        } else {
            if (current.songUrl.isNotEmpty()) {
                // Paused on the tapped song: the collection list goes to playList rather than
                // starting the song through playNewSong.
                if (current.songUrl == bean.songUrl) {
                    val list = activity.adapter!!.data
                    AppHelper.playList(activity, list)
                } else {
                    val list = activity.adapter!!.data
                    AppHelper.playNewSong(activity, bean, list)
                }
            } else {
                val list = activity.adapter!!.data
                AppHelper.playNewSong(activity, bean, list)
            }
        }
        // Reached on every branch, after any playback call above has been made.
        activity.startActivity(Intent(activity, PlayMusicActivity::class.java))
    }
}
