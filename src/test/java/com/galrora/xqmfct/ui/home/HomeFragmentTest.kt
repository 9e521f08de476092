/*
 * Opens MainActivity and tests the Home tab it shows first: genre tabs, the first genre's song
 * list with durations and favourite marks, playback from a row, the collect and play buttons, one
 * genre's video grid, and the entry buttons to other screens. setUp limits songs to the first
 * genre, registers an 8000 ms duration for each of its URLs with the shadow metadata retriever,
 * and marks songs[1] as a favourite. It then builds the activity and waits until the adapter holds
 * that genre's songs. The controller is destroyed after each test, and started() reads the next
 * activity the host launched.
 */
package com.galrora.xqmfct.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ads.OperaDataLoader
import app.ads.PlayerPrefs
import app.dao.GoodSongEntity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.database.AppDatabase
import com.galrora.xqmfct.ui.MainActivity
import com.galrora.xqmfct.ui.home.HomeTestSupport.io
import com.galrora.xqmfct.ui.home.HomeTestSupport.row
import com.galrora.xqmfct.ui.home.HomeTestSupport.waitFor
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast

/** The Home tab inside MainActivity, as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var songs: List<ActGoodSongBean>
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        db = HomeTestSupport.freshDatabase()
        songs = OperaDataLoader.loadSongs(app).filter { it.typeName == OperaDataLoader.genres[0].name }
        // The 8000 ms registered here is the duration the rows are expected to format as 00:08.
        songs.forEach { ShadowMediaMetadataRetriever.addMetadata(it.songUrl, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000") }
        // Only songs[1] starts as a favourite, so row 1 is expected to show icon_collection1 and
        // row 0 to show icon_collection0.
        io { db.getGoodSongDao().insert(GoodSongEntity(1, songs[1].songUrl, "00:08")) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The cast assumes the app opens on the Home tab and throws if the current fragment is
        // anything else.
        home = controller.get().currentFragment as HomeFragment
        waitFor { home.adapter!!.data.size == songs.size }
    }

    @After
    fun tearDown() {
        controller.destroy()
    }

    private fun row(position: Int) = row(home.mViewDataBinding.rvList, position)

    /**
     * Drawables are compared by constant state, which matches when both come from the same
     * resource.
     */
    private fun ImageView.shows(resId: Int) = drawable.constantState == app.getDrawable(resId)!!.constantState

    private fun started(): Intent = shadowOf(controller.get()).nextStartedActivity

    @Test
    fun genreTabsAndTheSongListWithDurationsAndMarks() {
        val tabs = home.mViewDataBinding.tabLayout
        assertEquals(OperaDataLoader.genres.size, tabs.tabCount)
        val first = tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.text)
        assertEquals(OperaDataLoader.genres[0].name, first.text)
        assertEquals(Color.parseColor("#CF1F00"), first.currentTextColor)
        assertEquals(Typeface.BOLD, first.typeface.style)
        assertEquals(songs[0].songName, row(0).findViewById<TextView>(R.id.tv_name).text)
        // The duration is filled in after the row is first bound, so its text is polled until it
        // reads 00:08.
        waitFor { row(0).findViewById<TextView>(R.id.value_text).text == "00:08" }
        assertTrue(row(0).findViewById<ImageView>(R.id.first_image).shows(R.drawable.icon_collection0))
        assertTrue(row(1).findViewById<ImageView>(R.id.first_image).shows(R.drawable.icon_collection1))
        tabs.getTabAt(2)!!.select()
        waitFor { home.adapter!!.data.all { it.typeName == OperaDataLoader.genres[2].name } }
        // first still holds the first tab's text view from before the switch, so the test can see
        // its colour change once tab 2 is chosen.
        assertEquals(Color.parseColor("#656565"), first.currentTextColor)
    }

    @Test
    fun aRowTapPlaysAndOpensThePlayer() {
        row(0).performClick()
        assertEquals(PlayMusicActivity::class.java.name, started().component!!.className)
        assertEquals(songs[0].songUrl, PlayerPrefs.getCurrentMusic(app).songUrl)
        assertTrue(PlayerPrefs.isPlaying(app))
    }

    @Test
    fun theRowsCollectAndPlayButtons() {
        row(0).findViewById<View>(R.id.first_image).performClick()
        waitFor { home.adapter!!.data[0].isCollection }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // The seeded favourite plus songs[0] make 2 rows.
        assertEquals(2, io { db.getGoodSongDao().getAll() }.size)
        row(1).findViewById<View>(R.id.first_image).performClick()
        // Row 1 is the seeded favourite, so this tap removes it.
        waitFor { !home.adapter!!.data[1].isCollection }
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())

        row(0).findViewById<View>(R.id.iv_play).performClick()
        assertTrue(PlayerPrefs.isPlaying(app))
        // Here the selected state is checked straight after the click, with no wait.
        assertTrue(row(0).findViewById<View>(R.id.iv_play).isSelected)
        row(0).findViewById<View>(R.id.iv_play).performClick()
        assertFalse(PlayerPrefs.isPlaying(app))
    }

    @Test
    fun theLujuTabShowsAVideoGridThatOpensThePlayer() {
        // The video grid belongs to the genre with this name, so the index of its tab is looked up
        // rather than fixed.
        val index = OperaDataLoader.genres.indexOfFirst { it.name == "庐剧" }
        home.mViewDataBinding.tabLayout.getTabAt(index)!!.select()
        waitFor { home.mViewDataBinding.rvListActVideo.visibility == View.VISIBLE }
        // Selecting that genre swaps the song list for the video grid, with one visible and the
        // other gone.
        assertEquals(View.GONE, home.mViewDataBinding.rvList.visibility)
        row(home.mViewDataBinding.rvListActVideo, 1).performClick()
        val intent = started()
        assertEquals(PlayActivity::class.java.name, intent.component!!.className)
        // The player gets the chosen video's name and url as the extras "name" and "url".
        assertEquals(OperaDataLoader.seriesVideos[1].name, intent.getStringExtra("name"))
        assertEquals(OperaDataLoader.seriesVideos[1].url, intent.getStringExtra("url"))
    }

    @Test
    fun theEntryButtonsOpenTheirScreens() {
        val b = home.mViewDataBinding
        // Each click is followed at once by reading the next started activity, so the result pairs
        // every button with the screen it launched, in order.
        val opened = listOf(b.operaListButton, b.otherButton, b.appButton, b.collectionButton, b.historyButton, b.playMusicButton)
            .map { it.performClick(); started().component!!.className }
        // MiyuFragment is expected as a started activity, matching how MiyuFragmentTest builds it
        // with buildActivity.
        assertEquals(listOf(OperaListActivity::class.java, OtherActivity::class.java, MiyuFragment::class.java,
            CollectionActivity::class.java, HistoryActivity::class.java, PlayMusicActivity::class.java).map { it.name }, opened)
    }
}
