/*
 * Tests the music player screen through PlayerPrefs and the broadcasts it sends. It covers
 * choosing a random genre when nothing is saved, showing and toggling the current song, seeking,
 * favouriting, and stepping through the list. playing() saves a current song, a play list and the
 * playing flag before open() builds the activity, so the screen finds that state when it starts.
 * Playback commands are checked as the action of the last app broadcast Robolectric recorded.
 */
package com.galrora.xqmfct.ui.home

import android.widget.ImageView
import app.ads.OperaDataLoader
import app.ads.PlayerPrefs
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.database.AppDatabase
import com.galrora.xqmfct.ui.home.HomeTestSupport.confirmTip
import com.galrora.xqmfct.ui.home.HomeTestSupport.io
import com.galrora.xqmfct.ui.home.HomeTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayMusicActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var songs: List<ActGoodSongBean>
    /**
     * Nullable so tearDown can skip destroy when no activity was built.
     */
    private var controller: ActivityController<PlayMusicActivity>? = null

    @Before
    fun setUp() {
        db = HomeTestSupport.freshDatabase()
        songs = OperaDataLoader.loadSongs(app)
    }

    @After
    fun tearDown() {
        controller?.destroy()
    }

    private fun open(): PlayMusicActivity {
        controller = Robolectric.buildActivity(PlayMusicActivity::class.java).setup()
        // A condition that is already true makes waitFor idle the main looper exactly once,
        // letting posted start-up work run.
        HomeTestSupport.waitFor { true }
        return controller!!.get()
    }

    private fun playing(song: ActGoodSongBean, list: List<ActGoodSongBean>) {
        PlayerPrefs.saveCurrentMusic(app, song)
        PlayerPrefs.savePlayList(app, list)
        PlayerPrefs.setPlaying(app, true)
    }

    private fun ImageView.shows(resId: Int) = drawable.constantState == app.getDrawable(resId)!!.constantState

    private fun actions() = shadowOf(app).broadcastIntents.map { it.action }

    @Test
    fun withNoSongSavedARandomSongOfAGenrePlays() {
        val activity = open()
        val current = PlayerPrefs.getCurrentMusic(app)
        // With nothing saved, the chosen song must come from the loaded songs, and the saved play
        // list must share its typeName.
        assertTrue(songs.any { it.songUrl == current.songUrl })
        assertTrue(PlayerPrefs.getPlayList(app).all { it.typeName == current.typeName })
        assertEquals("MUSIC_CONTROL_PLAY_NEW", actions().last())
        assertEquals(current.songName, activity.mViewDataBinding.tvSongName.text)
    }

    @Test
    fun theSongPlayingShowsWithItsAnimationsPlayPausesAndSeeks() {
        playing(songs[0], songs.take(2))
        val activity = open()
        val binding = activity.mViewDataBinding
        assertEquals(songs[0].songName, binding.tvSongName.text)
        assertNotNull(binding.ivCover.animation)
        assertTrue(binding.ivPlay.isSelected)
        binding.ivPlay.performClick()
        assertFalse(PlayerPrefs.isPlaying(app))
        assertEquals("MUSIC_CONTROL_PAUSE", actions().last())
        assertFalse(binding.ivPlay.isSelected)
        binding.ivPlay.performClick()
        assertEquals("MUSIC_CONTROL_PLAY", actions().last())
        // The seek bar's max and progress are set by hand, and then the stop-touch callback is
        // called directly, as the end of a drag would call it.
        binding.sbProgress.max = 8000
        binding.sbProgress.progress = 5000
        shadowOf(binding.sbProgress).onSeekBarChangeListener.onStopTrackingTouch(binding.sbProgress)
        val seek = shadowOf(app).broadcastIntents.last()
        assertEquals("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS", seek.action)
        // The progress 5000 must go out unchanged in the MUSIC_PARAMS_SET_PROGRESS extra; the 0 is
        // only the default used when the extra is missing.
        assertEquals(5000, seek.getIntExtra("MUSIC_PARAMS_SET_PROGRESS", 0))
    }

    @Test
    fun favouriteOnAndOffAfterAConfirm() {
        playing(songs[0], songs.take(2))
        val like = open().mViewDataBinding.ivLike
        // Nothing is favourited in the fresh database, so the like icon starts on its normal
        // image.
        waitFor { like.shows(R.mipmap.icon_player_like_normal) }
        like.performClick()
        waitFor { like.shows(R.mipmap.icon_player_like_checked) }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(songs[0].songUrl), io { db.getGoodSongDao().getAll() }.map { it.songUrl })
        // Adding a favourite needs no confirm but removing one does, so confirmTip follows only
        // the second tap.
        like.performClick()
        confirmTip()
        waitFor { like.shows(R.mipmap.icon_player_like_normal) }
        assertEquals(0, io { db.getGoodSongDao().getAll() }.size)
    }

    @Test
    fun previousAndNextGoThroughTheListOrPlayARandomSong() {
        playing(songs[0], songs.take(2))
        val binding = open().mViewDataBinding
        binding.ivNext.performClick()
        assertEquals("MUSIC_CONTROL_PLAY_GO_NEXT", actions().last())
        binding.ivPrevious.performClick()
        assertEquals("MUSIC_CONTROL_PLAY_GO_FRONT", actions().last())
        // Once the play list is emptied, next is expected to start a random song and save a new,
        // non-empty list.
        PlayerPrefs.savePlayList(app, emptyList())
        binding.ivNext.performClick()
        assertEquals("MUSIC_CONTROL_PLAY_NEW", actions().last())
        assertFalse(PlayerPrefs.getPlayList(app).isEmpty())
    }
}
