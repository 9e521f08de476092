/*
 * Exercises the recent-play screen over two history rows: newest-first order, tap to play, delete
 * on long press, the per-row collect and play toggles, and clearing. setUp seeds the history
 * table, builds the activity and waits until its adapter holds both rows, so every test starts
 * from a loaded list kept in the activity field. The local row(position) wrapper reads rows from
 * that activity's list.
 */
package com.galrora.xqmfct.ui.home

import android.view.View
import android.widget.TextView
import app.ads.OperaDataLoader
import app.ads.PlayerPrefs
import app.dao.SongPlayHistoryEntity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.database.AppDatabase
import com.galrora.xqmfct.ui.home.HomeTestSupport.confirmTip
import com.galrora.xqmfct.ui.home.HomeTestSupport.io
import com.galrora.xqmfct.ui.home.HomeTestSupport.row
import com.galrora.xqmfct.ui.home.HomeTestSupport.waitFor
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var songs: List<ActGoodSongBean>
    private lateinit var activity: HistoryActivity

    @Before
    fun setUp() {
        db = HomeTestSupport.freshDatabase()
        songs = OperaDataLoader.loadSongs(app)
        io {
            // First arguments 1000 and 2000 set the order, so the 2000 row, songs[1], is expected
            // at position 0.
            db.getSongPlayHistoryDao().insert(SongPlayHistoryEntity(1000, songs[0].songUrl))
            db.getSongPlayHistoryDao().insert(SongPlayHistoryEntity(2000, songs[1].songUrl))
        }
        activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        waitFor { activity.adapter!!.data.size == 2 }
    }

    private fun row(position: Int) = row(activity.mViewDataBinding.rvList, position)

    @Test
    fun songsPlayedNewestFirstAndATapPlays() {
        assertEquals(songs[1].songName, row(0).findViewById<TextView>(R.id.tv_name).text)
        assertEquals(songs[0].songName, row(1).findViewById<TextView>(R.id.tv_name).text)
        // Row 1 is the older entry, songs[0], and it should become the current music saved in
        // PlayerPrefs.
        row(1).performClick()
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(songs[0].songUrl, PlayerPrefs.getCurrentMusic(app).songUrl)
    }

    @Test
    fun aLongPressDeletesAfterAConfirm() {
        // Long-pressing row 0 targets songs[1], so after the confirm only songs[0] should remain
        // in the history table.
        row(0).performLongClick()
        confirmTip()
        waitFor { activity.adapter!!.data.size == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(songs[0].songUrl), io { db.getSongPlayHistoryDao().getAll() }.map { it.songUrl })
    }

    @Test
    fun theRowsCollectButtonCollectsAndUncollects() {
        row(0).findViewById<View>(R.id.first_image).performClick()
        // The isCollection flag is polled rather than asserted at once, because the change reaches
        // the adapter through the main looper. The song must also land in the favourites table,
        // not the history one.
        waitFor { activity.adapter!!.data[0].isCollection }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(songs[1].songUrl), io { db.getGoodSongDao().getAll() }.map { it.songUrl })
        row(0).findViewById<View>(R.id.first_image).performClick()
        waitFor { !activity.adapter!!.data[0].isCollection }
        assertEquals(0, io { db.getGoodSongDao().getAll() }.size)
    }

    @Test
    fun theRowsPlayButtonPlaysAndPauses() {
        val play = row(0).findViewById<View>(R.id.iv_play)
        play.performClick()
        assertTrue(PlayerPrefs.isPlaying(app))
        assertEquals(songs[1].songUrl, PlayerPrefs.getCurrentMusic(app).songUrl)
        // The selected state is polled on a freshly fetched row view rather than on the play
        // reference above. It must be on before the second tap can test pausing.
        waitFor { row(0).findViewById<View>(R.id.iv_play).isSelected }
        row(0).findViewById<View>(R.id.iv_play).performClick()
        assertFalse(PlayerPrefs.isPlaying(app))
        // Pausing goes out as an app broadcast, so the last recorded broadcast intent carries the
        // pause action.
        assertEquals("MUSIC_CONTROL_PAUSE", shadowOf(app).broadcastIntents.last().action)
    }

    @Test
    fun clearAllAfterAConfirmThenTheEmptyState() {
        activity.mViewDataBinding.emptyText.performClick()
        confirmTip()
        waitFor { activity.adapter!!.data.isEmpty() }
        assertEquals(0, io { db.getSongPlayHistoryDao().getAll() }.size)
        // Once the list is empty, tapping the clear button again is expected to toast the
        // no-history message.
        activity.mViewDataBinding.emptyText.performClick()
        assertEquals("没有最近播放记录", ShadowToast.getTextOfLatestToast())
    }
}
