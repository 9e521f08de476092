/*
 * Handles taps on child views of a home-list song row. The first image saves the song in a
 * background coroutine. The play icon compares the row with the stored current track and play
 * state, then plays, pauses or resumes through AppHelper.
 */
package app.history.listeners

import android.view.View

import androidx.lifecycle.lifecycleScope

import app.ads.AppHelper
import app.ads.PlayerPrefs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.HomeFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.chad.library.adapter.base.listener.OnItemChildClickListener

class SongItemClickListener2(
    private val fragment: HomeFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The bean is read from the adapter's data by position, so the position must lie within
        // that list.
        val bean = adapter.data[position] as ActGoodSongBean

        if (view.id == R.id.first_image) {
            // Saving runs on the IO dispatcher in the fragment's lifecycle scope, so it ends with
            // that scope.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                SaveSongLambda(bean, fragment, position).run()
            }
        } else if (view.id == R.id.iv_play) {
            val context = fragment.requireContext()
            val playing = PlayerPrefs.isPlaying(context)
            val currentBean = PlayerPrefs.getCurrentMusic(context)
            // Same song: pause while playing, resume the list otherwise; any other song starts anew
            if (playing) {
                if (currentBean.songUrl.isNotEmpty()) {
                    if (currentBean.songUrl != bean.songUrl) {
                        AppHelper.playNewSong(context, bean, fragment.adapter!!.data)
                    } else {
                        AppHelper.pausePlayback(context)
                    }
                } else {
                    AppHelper.playNewSong(context, bean, fragment.adapter!!.data)
                }
            } else {
                if (currentBean.songUrl.isNotEmpty()) {
                    if (currentBean.songUrl == bean.songUrl) {
                        AppHelper.playList(context, fragment.adapter!!.data)
                    } else {
                        AppHelper.playNewSong(context, bean, fragment.adapter!!.data)
                    }
                } else {
                    AppHelper.playNewSong(context, bean, fragment.adapter!!.data)
                }
            }
            // The whole list is redrawn so that every row shows the new play state.
            fragment.adapter?.notifyDataSetChanged()
        }
    }

}
