/*
 * Drives PlayerService only through the broadcasts it listens for. The play list and the current
 * song live in PlayerPrefs, and the service's announcements are read back from the broadcasts
 * Robolectric records. setUp saves the first three loaded songs as the list, then creates the
 * service. send idles the main looper after each control action, so the service has handled it
 * before the checks. tearDown resets RxJavaPlugins so the inline io scheduler does not carry over
 * to other tests.
 */
package com.galrora.xqmfct.service

import android.content.Intent
import android.os.Looper.getMainLooper
import app.ads.OperaDataLoader
import app.ads.PlayerPrefs
import com.galrora.xqmfct.bean.ActGoodSongBean
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var songs: List<ActGoodSongBean>

    @Before
    fun setUp() {
        // MusicPlayer prepares on the io scheduler; here it runs in line, and every song lasts 1 s
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Three songs keep the wrap-around cases short: next from index 2 goes to 0, and back from
        // 0 goes to 2.
        songs = OperaDataLoader.loadSongs(app).take(3)
        PlayerPrefs.savePlayList(app, songs)
        Robolectric.buildService(PlayerService::class.java).create()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun send(action: String) {
        // Idling the main looper lets the registered receivers run before the caller checks
        // anything.
        app.sendBroadcast(Intent(action))
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Returns the song names of every MUSIC_AUTO_PLAY_NEW broadcast sent so far, in the order they
     * were sent.
     */
    private fun announced() = shadowOf(app).broadcastIntents.filter { it.action == "MUSIC_AUTO_PLAY_NEW" }
        .map { (it.getSerializableExtra("MUSIC_PARAMS_CURRENT_DATA") as ActGoodSongBean).songName }

    @Test
    fun nextAndPreviousGoOnPastTheEndsOfTheList() {
        PlayerPrefs.saveCurrentMusic(app, songs[2])
        send("MUSIC_CONTROL_PLAY_GO_NEXT")
        assertEquals(songs[0].songUrl, PlayerPrefs.getCurrentMusic(app).songUrl)
        send("MUSIC_CONTROL_PLAY_GO_FRONT")
        send("MUSIC_CONTROL_PLAY_GO_FRONT")
        // From songs[2], next wraps to songs[0]. Back then wraps to songs[2], and back again gives
        // songs[1], so the announcements read 0, 2, 1.
        assertEquals(listOf(songs[0], songs[2], songs[1]).map { it.songName }, announced())
        // a current song that the list lacks: the list starts from its first
        PlayerPrefs.saveCurrentMusic(app, ActGoodSongBean("京剧", "x", "/x.mp3"))
        send("MUSIC_CONTROL_PLAY_GO_NEXT")
        assertEquals(songs[0].songName, PlayerPrefs.getCurrentMusic(app).songName)
    }

    @Test
    fun theNextSongPlaysAtASongsEnd() {
        PlayerPrefs.saveCurrentMusic(app, songs[0])
        send("MUSIC_CONTROL_PLAY")
        // Each song lasts 1000 ms, so 1500 ms of main-looper time runs past the first song's end.
        // The second song must then be announced and stored as current.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(listOf(songs[0].songName, songs[1].songName), announced())
        assertEquals(songs[1].songUrl, PlayerPrefs.getCurrentMusic(app).songUrl)
    }

    @Test
    fun aNewServiceTakesNothingForPlaying() {
        // an earlier run of the app ended while a song played
        PlayerPrefs.setPlaying(app, true)
        // A second service, created while the stored flag is true, must clear it.
        Robolectric.buildService(PlayerService::class.java).create()
        assertFalse(PlayerPrefs.isPlaying(app))
    }

    @Test
    fun aSongThatCantBeOpenedIsReported() {
        val intent = Intent("MUSIC_CONTROL_PLAY_NEW")
        // PLAY_NEW carries the song itself. For a path with no file behind it, a
        // MUSIC_AUTO_PLAY_ERROR broadcast must follow, whose message starts with the load-failure
        // text and the path.
        intent.putExtra("MUSIC_PARAMS_CURRENT_DATA", ActGoodSongBean("京剧", "x", "/missing.mp3"))
        app.sendBroadcast(intent)
        shadowOf(getMainLooper()).idle()
        val errors = shadowOf(app).broadcastIntents.filter { it.action == "MUSIC_AUTO_PLAY_ERROR" }
        assertTrue(errors.first().getStringExtra("MUSIC_PARAMS_ERROR_MESSAGE")!!.startsWith("歌曲加载失败：/missing.mp3"))
    }
}
