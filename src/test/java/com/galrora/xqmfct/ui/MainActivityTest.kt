/*
 * Runs MainActivity with a live PlayerService and a fresh database, and checks the mini player bar
 * and the tab pages. A tap on a Home row starts playback in the service, which plays through
 * ShadowMediaPlayer, and the bar in mViewDataBinding follows it. Progress moves only when a test
 * advances the ticks scheduler by hand. Play history and collected songs are read through the DAOs
 * inside HomeTestSupport.io, and waitFor polls for changes that arrive later.
 */
package com.galrora.xqmfct.ui

import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.ads.OperaDataLoader
import app.ads.PlayerPrefs
import app.dao.GoodSongEntity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.database.AppDatabase
import com.galrora.xqmfct.service.PlayerService
import com.galrora.xqmfct.ui.home.HomeFragment
import com.galrora.xqmfct.ui.home.HomeTestSupport
import com.galrora.xqmfct.ui.home.HomeTestSupport.confirmTip
import com.galrora.xqmfct.ui.home.HomeTestSupport.io
import com.galrora.xqmfct.ui.home.HomeTestSupport.row
import com.galrora.xqmfct.ui.home.HomeTestSupport.waitFor
import com.galrora.xqmfct.ui.home.PlayMusicActivity
import com.galrora.xqmfct.ui.mine.MineFragment
import com.galrora.xqmfct.ui.story.StoryFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The main screen as the app starts it: the Home tab's song rows start the music service's
 * playback, and the mini player bar follows it.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Installed as the computation scheduler in setUp, so progress ticks run only when a test
     * advances it.
     */
    private val ticks = TestScheduler()
    private lateinit var db: AppDatabase
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var songs: List<ActGoodSongBean>

    @Before
    fun setUp() {
        // MusicPlayer prepares on the io scheduler (here in line) and ticks its progress on the
        // computation scheduler (here by hand); every song lasts 8 s
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(8000, 0) }
        // Each test gets an empty database, so the history and collection counts start at zero.
        db = HomeTestSupport.freshDatabase()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // the system starts the service that MainActivity asks for
        assertEquals(PlayerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        Robolectric.buildService(PlayerService::class.java).create()
        // Only songs of the first genre, in loading order. Index 0 is taken as the first Home row,
        // and index 1 as the song played after it.
        songs = OperaDataLoader.loadSongs(app).filter { it.typeName == OperaDataLoader.genres[0].name }
    }

    @After
    fun tearDown() {
        controller.destroy()
        RxJavaPlugins.reset()
    }

    /**
     * The activity's binding, holding the bar, the tabs and their views.
     */
    private val bar get() = activity.mViewDataBinding

    /** Taps the Home tab's first song row and lets a second of it play. */
    private fun playFirstSong() {
        val home = activity.currentFragment as HomeFragment
        row(home.mViewDataBinding.rvList, 0).performClick()
        // The tap also starts PlayMusicActivity, which Robolectric only records.
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // A second on the main looper lets the song load and start. A second of ticks time then
        // runs the progress tick, which is why the seek bar reads above zero afterwards.
        ticks.advanceTimeBy(1, TimeUnit.SECONDS)
        waitFor { bar.rlControlContent.visibility == View.VISIBLE }
    }

    @Test
    fun aTappedSongPlaysAndTheBarFollowsIt() {
        playFirstSong()
        assertEquals(View.VISIBLE, bar.playerContainer.visibility)
        assertEquals(songs[0].songName, bar.tvSongName.text)
        assertTrue(bar.ivCover.shows(OperaDataLoader.genres[0].resId))
        // The 8000 ms stub length gives a bar maximum of 8000 and a total time of 00:08. A
        // selected play/pause icon means the song is playing.
        assertEquals(8000, bar.seekBar.max)
        assertTrue(bar.seekBar.progress > 0)
        assertEquals("00:08", bar.tvTotalTime.text)
        assertTrue(bar.ivPlayPause.isSelected)
        // each new song writes a play-history row
        waitFor { io { db.getSongPlayHistoryDao().getAll() }.size == 1 }
        assertEquals(songs[0].songUrl, io { db.getSongPlayHistoryDao().getAll() }[0].songUrl)
        // at its end the next song of the list plays
        shadowOf(android.os.Looper.getMainLooper()).idleFor(8, TimeUnit.SECONDS)
        waitFor { bar.tvSongName.text == songs[1].songName }
        // The second song must write a second history row.
        waitFor { io { db.getSongPlayHistoryDao().getAll() }.size == 2 }
    }

    @Test
    fun theBarsButtonsSeekBarCoverAndDrag() {
        playFirstSong()
        bar.ivPlayPause.performClick()
        // The stored playing flag flips as soon as the button is tapped, while the icon's selected
        // state follows later, hence the wait.
        assertFalse(PlayerPrefs.isPlaying(app))
        waitFor { !bar.ivPlayPause.isSelected }
        bar.ivPlayPause.performClick()
        assertTrue(PlayerPrefs.isPlaying(app))

        bar.seekBar.progress = 3000
        // No real touch happens, so the end of tracking is called by hand. It must send, as the
        // last broadcast, a seek carrying the 3000 ms position.
        shadowOf(bar.seekBar).onSeekBarChangeListener.onStopTrackingTouch(bar.seekBar)
        val seek = shadowOf(app).broadcastIntents.last()
        assertEquals("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS", seek.action)
        assertEquals(3000, seek.getIntExtra("MUSIC_PARAMS_SET_PROGRESS", 0))

        val y = bar.rlControlContent.y
        val t = SystemClock.uptimeMillis()
        bar.rlControlContent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 500f, 0))
        bar.rlControlContent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f, 400f, 0))
        // A down at y 500 and a move to y 400 drag the content up by 100 px, and its y must follow
        // within 0.5.
        assertEquals(y - 100, bar.rlControlContent.y, 0.5f)

        bar.ivCover.performClick()
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        bar.ivClose.performClick()
        // Close hides the whole player container, not just its content.
        assertEquals(View.GONE, bar.playerContainer.visibility)
    }

    /**
     * Compares drawables by constant state, which two loads of the same resource share.
     */
    private fun ImageView.shows(resId: Int) = drawable.constantState == app.getDrawable(resId)!!.constantState

    @Test
    fun theBarCollectsAndUncollectsTheSong() {
        // A stored row for the first song's URL, which the bar must find when it shows.
        io { db.getGoodSongDao().insert(GoodSongEntity(1, songs[0].songUrl, "00:08")) }
        playFirstSong()
        // the icon follows the stored state from the moment the bar shows
        waitFor { bar.ivCollect.shows(R.drawable.icon_collection1) }
        bar.ivCollect.performClick()
        // Uncollecting asks for confirmation first; the collect tap below does not.
        confirmTip()
        waitFor { bar.ivCollect.shows(R.drawable.icon_collection0) }
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, io { db.getGoodSongDao().getAll() }.size)
        bar.ivCollect.performClick()
        waitFor { bar.ivCollect.shows(R.drawable.icon_collection1) }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // Collecting stores exactly one row, for the playing song's URL.
        assertEquals(listOf(songs[0].songUrl), io { db.getGoodSongDao().getAll() }.map { it.songUrl })
    }

    @Test
    fun theTabsShowTheirPagesAndBackGoesHomeFirst() {
        // (the Play tab's rankings have their own tests, with their server)
        val pages = listOf(bar.tabStory, bar.tabMine, bar.tabHome).map {
            // After each tab click the main looper is idled, so its fragment transaction runs
            // before the current fragment's class is read.
            it.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            activity.currentFragment!!.javaClass
        }
        assertEquals(listOf(StoryFragment::class.java, MineFragment::class.java, HomeFragment::class.java), pages)
        bar.tabMine.performClick()
        // Back on another tab goes to Home instead of leaving. Back on Home only shows the exit
        // toast, and the activity keeps running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment is HomeFragment)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPlayErrorShowsAsAToast() {
        java.io.File(songs[0].songUrl).delete() // the song's file is gone
        val home = activity.currentFragment as HomeFragment
        row(home.mViewDataBinding.rvList, 0).performClick()
        // one message: the load failure with its cause, not also a second "unsupported format" one
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("歌曲加载失败：") == true }
        // The sleep and idle give a second toast time to arrive, so its absence below means
        // something.
        Thread.sleep(200)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(ShadowToast.showedToast("音频文件格式不支持！"))
    }
}
