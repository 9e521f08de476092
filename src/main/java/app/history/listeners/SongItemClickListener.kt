/*
 * Item click handler for home song rows: compares the clicked song with the stored current track
 * and play state, starts playback with the fragment adapter's whole list as the queue, then always
 * opens the music player screen.
 */
package app.history.listeners

import android.content.Intent
import android.view.View
import app.ads.AppHelper
import app.ads.PlayerPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.HomeFragment
import com.galrora.xqmfct.ui.home.PlayMusicActivity

/**
 * 首页歌曲条目点击：按当前播放状态调用 [AppHelper.playNewSong] 或 [AppHelper.playList]，再进播放页。
 */
class SongItemClickListener(
    private val fragment: HomeFragment,
) : com.chad.library.adapter.base.listener.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val song = adapter.data[position] as ActGoodSongBean
        val isPlaying = PlayerPrefs.isPlaying(fragment.requireContext())
        val current = PlayerPrefs.getCurrentMusic(fragment.requireContext())
        // Playing a different song, or no current URL recorded, starts the clicked song; playing
        // the same song skips both calls and only opens the player.
        if (isPlaying) {
            if (current.songUrl.isNotEmpty()) {
                if (current.songUrl != song.songUrl) {
                    // fragment.adapter must be non-null here or the !! throws.
                    AppHelper.playNewSong(fragment.requireContext(), song, fragment.adapter!!.data)
                }
            } else {
                AppHelper.playNewSong(fragment.requireContext(), song, fragment.adapter!!.data)
            }
        } else {
            if (current.songUrl.isNotEmpty()) {
                // Paused on the same song: the list goes to playList instead of restarting that
                // song with playNewSong.
                if (current.songUrl == song.songUrl) {
                    AppHelper.playList(fragment.requireContext(), fragment.adapter!!.data)
                } else {
                    AppHelper.playNewSong(fragment.requireContext(), song, fragment.adapter!!.data)
                }
            } else {
                AppHelper.playNewSong(fragment.requireContext(), song, fragment.adapter!!.data)
            }
        }
        fragment.startActivity(Intent(fragment.requireContext(), PlayMusicActivity::class.java))
    }

}
