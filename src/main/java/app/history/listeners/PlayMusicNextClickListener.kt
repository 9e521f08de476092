/*
 * Skips to the next song from the player page. It first blanks both time labels and zeroes the
 * seek bar. With no stored play list, the activity picks a random song. Otherwise the playing flag
 * is set and the go-next action is broadcast for the receiver that drives playback.
 */
package app.history.listeners

import android.content.Intent
import com.galrora.xqmfct.databinding.ActivityPlayerPageBinding
import com.galrora.xqmfct.ui.home.PlayMusicActivity
import app.ads.PlayerPrefs

class PlayMusicNextClickListener(private val activity: PlayMusicActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val binding = activity.mViewDataBinding
        binding.tvCurrentTime.setText("--")
        binding.tvTotalTime.setText("--")
        binding.sbProgress.setProgress(0)
        val list = PlayerPrefs.getPlayList(activity)
        if (list.isEmpty()) {
            activity.playRandomSong()
        } else {
            PlayerPrefs.setPlaying(activity, true)
            val intent = Intent().apply { action = "MUSIC_CONTROL_PLAY_GO_NEXT" }
            activity.sendBroadcast(intent)
        }
    }
}
