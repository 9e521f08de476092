package com.galrora.xqmfct.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import app.ads.MusicPlayer
import app.ads.PlayerPrefs
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.bean.UpdateList
import org.greenrobot.eventbus.EventBus

/**
 * 后台播放音乐：接收 MUSIC_CONTROL_* 广播，用 MusicPlayer 播放 PlayerPrefs 里的当前歌曲和播放列表；
 * 换了歌发 MUSIC_AUTO_PLAY_NEW，播放出错发 MUSIC_AUTO_PLAY_ERROR（进度 MUSIC_AUTO_PLAYING 由 MusicPlayer 发）。
 */
class PlayerService : Service() {
    companion object {
        /** A song played to its end: the next one of the list plays. */
        @JvmStatic
        fun onPlaybackCompleted(service: PlayerService) {
            service.playNext(1)
        }
    }

    /** MusicPlayer reports to its callback through this type. */
    class PlayerServiceCallback(@JvmField val service: PlayerService) : MusicPlayer.PlayerCallback {
        fun onError(message: String) {
            val intent = Intent("MUSIC_AUTO_PLAY_ERROR")
            intent.putExtra("MUSIC_PARAMS_ERROR_MESSAGE", message)
            service.sendBroadcast(intent)
        }
    }

    inner class ControlReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "MUSIC_CONTROL_PLAY" -> {
                    val current = PlayerPrefs.getCurrentMusic(this@PlayerService)
                    // The song in the player goes on; anything else starts anew
                    if (player.isPlaying && current.songUrl == playingUrl) {
                        player.resumePlayback()
                    } else {
                        val song = if (current.songUrl.isNotEmpty()) current else PlayerPrefs.getPlayList(this@PlayerService).firstOrNull()
                        song?.let { playNew(it) }
                    }
                }
                "MUSIC_CONTROL_PAUSE" -> player.pausePlayback()
                "MUSIC_CONTROL_PLAY_NEW" -> (intent.getSerializableExtra("MUSIC_PARAMS_CURRENT_DATA") as ActGoodSongBean?)?.let { play(it) }
                "MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS" -> if (player.isPlaying) {
                    player.mediaPlayer.seekTo(intent.getIntExtra("MUSIC_PARAMS_SET_PROGRESS", 0))
                }
                "MUSIC_CONTROL_PLAY_GO_NEXT" -> playNext(1)
                "MUSIC_CONTROL_PLAY_GO_FRONT" -> playNext(-1)
            }
        }
    }

    @JvmField
    var player = MusicPlayer(this, PlayerServiceCallback(this))

    /** Auto close (a countdown that pauses the music), read by app.player. */
    @JvmField
    var autoClose = false
    @JvmField
    var autoCloseTime = 0L
    @JvmField
    var autoCloseFinished = false

    /** Address of the song in the player. */
    var playingUrl: String? = null

    val controlReceiver = ControlReceiver()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Nothing plays yet, whatever an earlier run of the app left in the preferences (the
        // screens would take the saved song for one that plays and not start it)
        PlayerPrefs.setPlaying(this, false)
        val filter = IntentFilter()
        filter.addAction("MUSIC_CONTROL_PLAY")
        filter.addAction("MUSIC_CONTROL_PAUSE")
        filter.addAction("MUSIC_CONTROL_PLAY_NEW")
        filter.addAction("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS")
        filter.addAction("MUSIC_CONTROL_PLAY_GO_NEXT")
        filter.addAction("MUSIC_CONTROL_PLAY_GO_FRONT")
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(controlReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(controlReceiver, filter)
        }
    }

    override fun onDestroy() {
        unregisterReceiver(controlReceiver)
        player.isStopped = true
        player.mediaPlayer?.release()
        super.onDestroy()
    }

    fun play(song: ActGoodSongBean) {
        playingUrl = song.songUrl
        player.play(song.songUrl)
    }

    /** Plays the song as the current one and tells the screens. */
    fun playNew(song: ActGoodSongBean) {
        PlayerPrefs.saveCurrentMusic(this, song)
        play(song)
        val intent = Intent("MUSIC_AUTO_PLAY_NEW")
        intent.putExtra("MUSIC_PARAMS_CURRENT_DATA", song)
        sendBroadcast(intent)
        EventBus.getDefault().post(UpdateList())
    }

    /**
     * Moves by step (1 next, -1 previous) from the current song in the saved list; past either end
     * it goes on from the other. A current song missing from the list gives the list's first.
     */
    fun playNext(step: Int) {
        val list = PlayerPrefs.getPlayList(this)
        if (list.isEmpty()) {
            return
        }
        val current = PlayerPrefs.getCurrentMusic(this)
        val index = list.indexOfFirst { it.songUrl == current.songUrl }
        PlayerPrefs.setPlaying(this, true)
        playNew(list[if (index == -1) 0 else (index + step + list.size) % list.size])
    }
}
