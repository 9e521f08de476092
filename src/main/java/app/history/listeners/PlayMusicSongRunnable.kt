/*
 * Wraps one updateSongUi call for a fixed song so it can be posted or run later as a Runnable.
 */
package app.history.listeners

import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.PlayMusicActivity

class PlayMusicSongRunnable(private val activity: PlayMusicActivity, private val bean: ActGoodSongBean) : Runnable {
    override fun run() {
        activity.updateSongUi(bean)
    }
}
