/*
 * Reacts to taps on child views inside a collection row, reading that row's ActGoodSongBean from
 * the adapter at the given position. The unfavourite icon opens a confirmation dialog wired to
 * CancelCollectListener. The play icon chooses between pausing, handing over the queue or starting
 * the tapped song, using the playing flag and current song stored in PlayerPrefs. After any
 * play-icon tap the whole list is redrawn so every row reflects the new state.
 */
package app.history.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.CollectionActivity
import app.dialog.TipDialog
import app.ads.AppHelper
import app.ads.PlayerPrefs

class CollectionItemChildClickListener(private val activity: CollectionActivity) : com.chad.library.adapter.base.listener.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row in this adapter holds an ActGoodSongBean; any other item type
        // throws ClassCastException.
        val bean = adapter.data[position] as ActGoodSongBean
        when (view.id) {
            R.id.first_image -> {
                TipDialog(activity).show("提示", "确定取消收藏吗？", CancelCollectListener(activity, bean, position))
            }
            R.id.iv_play -> {
                val playing = PlayerPrefs.isPlaying(activity)
                val current = PlayerPrefs.getCurrentMusic(activity)
                if (playing) {
                    if (current.songUrl.isNotEmpty()) {
                        // The same song already playing is paused; a different song replaces it,
                        // with the full collection list passed as the queue.
                        if (current.songUrl == bean.songUrl) {
                            AppHelper.pausePlayback(activity)
                        } else {
                            val list = activity.adapter!!.data
                            AppHelper.playNewSong(activity, bean, list)
                        }
                    } else {
                        val list = activity.adapter!!.data
                        AppHelper.playNewSong(activity, bean, list)
                    }
                } else {
                    if (current.songUrl.isNotEmpty()) {
                        // Paused on the tapped song: the collection list goes to playList instead
                        // of starting the song again through playNewSong.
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
                activity.adapter?.notifyDataSetChanged()
            }
        }
    }
}
