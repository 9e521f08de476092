/*
 * Drives the favourites screen against a fresh database seeded with two favourite rows. It checks
 * the order they are listed in, that a tap starts the player with the whole list queued, that one
 * row goes after the dialog is confirmed, and that clearing empties both the list and the table.
 * Every test opens the screen through open(), which idles the main looper until the adapter holds
 * both seeded rows, so no assertion runs against a half-loaded list.
 */
package com.galrora.xqmfct.ui.home

import android.widget.TextView
import app.ads.OperaDataLoader
import app.ads.PlayerPrefs
import app.dao.GoodSongDao
import app.dao.GoodSongEntity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.ui.home.HomeTestSupport.confirmTip
import com.galrora.xqmfct.ui.home.HomeTestSupport.io
import com.galrora.xqmfct.ui.home.HomeTestSupport.row
import com.galrora.xqmfct.ui.home.HomeTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CollectionActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var dao: GoodSongDao
    private lateinit var songs: List<ActGoodSongBean>

    @Before
    fun setUp() {
        // freshDatabase nulls the stored AppDatabase instance before asking for one, so this test
        // gets a newly built database object rather than the one an earlier test left behind.
        dao = HomeTestSupport.freshDatabase().getGoodSongDao()
        songs = OperaDataLoader.loadSongs(app)
        // io runs the inserts on a worker thread and joins it before the activity is built, so
        // both rows exist when the screen first queries.
        io {
            dao.insert(GoodSongEntity(1, songs[0].songUrl, "00:08"))
            dao.insert(GoodSongEntity(2, songs[1].songUrl, "00:08"))
        }
    }

    private fun open(): CollectionActivity {
        val activity = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        waitFor { activity.adapter!!.data.size == 2 }
        return activity
    }

    @Test
    fun favouritesNewestFirstAndATapPlays() {
        val activity = open()
        // The rows were inserted with first argument 1 for songs[0] and 2 for songs[1], and the
        // screen is expected to list the 2 row first.
        assertEquals(listOf(songs[1].songName, songs[0].songName), activity.adapter!!.data.map { it.songName })
        val first = row(activity.mViewDataBinding.rvList, 0)
        assertEquals(songs[1].songName, first.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("00:08", first.findViewById<TextView>(R.id.value_text).text)
        first.performClick()
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(songs[1].songUrl, PlayerPrefs.getCurrentMusic(app).songUrl)
        // The play list saved on a tap is expected to hold both favourites, not just the tapped
        // song.
        assertEquals(2, PlayerPrefs.getPlayList(app).size)
    }

    @Test
    fun removeOneAfterAConfirm() {
        val activity = open()
        // Position 1 is songs[0], the older favourite, so removing it must leave only songs[1] in
        // the table.
        row(activity.mViewDataBinding.rvList, 1).findViewById<android.view.View>(R.id.first_image).performClick()
        confirmTip()
        waitFor { activity.adapter!!.data.size == 1 }
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(songs[1].songUrl), io { dao.getAll() }.map { it.songUrl })
    }

    @Test
    fun clearAllAfterAConfirmThenTheEmptyState() {
        val activity = open()
        activity.mViewDataBinding.emptyText.performClick()
        confirmTip()
        waitFor { activity.adapter!!.data.isEmpty() }
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, io { dao.getAll() }.size)
        // With the list already empty, the same clear button is expected to show the empty-state
        // toast.
        activity.mViewDataBinding.emptyText.performClick()
        assertEquals("暂无收藏记录", ShadowToast.getTextOfLatestToast())
    }
}
