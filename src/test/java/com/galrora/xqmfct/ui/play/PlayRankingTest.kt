/*
 * Checks the play tab's two top-three rankings, for movies and for series, against the test
 * rankings server that PlayTestSupport switches on and off. A successful load fills both adapters
 * and caches each list in film_table under its type and today's date. A later visit on the same
 * day reads that cache even when the server is down. A failed or empty reply shows an error toast,
 * leaves the adapters empty and caches nothing. The last test starts RankingsServer itself, with
 * an empty data file, and also checks FileActivity's error toast.
 */
package com.galrora.xqmfct.ui.play

import android.widget.TextView
import com.galrora.xqmfct.R
import com.galrora.xqmfct.ui.MainActivity
import com.lornetia.luping.utils.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.rankings.RankingsServer

@RunWith(RobolectricTestRunner::class)
class PlayRankingTest {
    /**
     * playTab() assigns this field and tearDown destroys it, so each test must open the tab at
     * least once.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        PlayTestSupport.freshDatabase()
    }

    @After
    fun tearDown() {
        main.destroy()
    }

    private fun playTab(): PlayFragment {
        main = PlayTestSupport.playTab()
        return main.get().playFragment!!
    }

    /**
     * The RecyclerView is measured and laid out so that it creates child views. The names come
     * from the children on screen, in layout order, not from the adapter.
     */
    private fun names(fragment: PlayFragment, movies: Boolean): List<String> {
        val rv = if (movies) fragment.mViewDataBinding.rvListMovie else fragment.mViewDataBinding.rvListTeleplay
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.name_text).text.toString() }
    }

    @Test
    fun playTabShowsTodaysTopThreeAndCachesThem() {
        PlayTestSupport.rankingsUp()
        val fragment = playTab()
        PlayTestSupport.idleUntil { fragment.topMovieAdapter!!.data.size == 3 && fragment.topTeleplayAdapter!!.data.size == 3 }

        // The movie entries carry top values 1, 2 and 3, in that order.
        assertEquals(listOf(1, 2, 3), fragment.topMovieAdapter!!.data.map { it.top })
        assertEquals("星海归途", names(fragment, true)[0])
        assertEquals(listOf("繁花似锦", "山海情深", "长安夜话"), names(fragment, false))
        val dao = fragment.mViewModel.filmDao
        // The two lists are cached by separate inserts, which may finish in either order.
        PlayTestSupport.idleUntil { (0..1).all { PlayTestSupport.io { dao.findByTypeAndDate(it, DateUtils.getTimeYMD()) } != null } }
        assertNotNull(PlayTestSupport.io { dao.findByTypeAndDate(0, DateUtils.getTimeYMD()) })
        assertNotNull(PlayTestSupport.io { dao.findByTypeAndDate(1, DateUtils.getTimeYMD()) })

        // A second visit the same day reads film_table: it works with the server down.
        PlayTestSupport.rankingsDown()
        // The first MainActivity is destroyed by hand because main is about to be replaced, and
        // tearDown destroys only the last one.
        main.destroy()
        val again = playTab()
        PlayTestSupport.idleUntil { again.topMovieAdapter!!.data.size == 3 && again.topTeleplayAdapter!!.data.size == 3 }
        assertEquals("星海归途", again.topMovieAdapter!!.data[0].movieName)
        // No toast at all shows that the second load was served from the cache and did not reach
        // the server that is down.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serverDownGivesTheErrorToastAndEmptyLists() {
        PlayTestSupport.rankingsDown()
        val fragment = playTab()
        PlayTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        // A server that is down produces the error toast ending in -3, leaves the movie adapter
        // empty and writes no cache row.
        assertEquals("数据异常-3", ShadowToast.getTextOfLatestToast())
        assertEquals(0, fragment.topMovieAdapter!!.data.size)
        assertEquals(null, PlayTestSupport.io { fragment.mViewModel.filmDao.findByTypeAndDate(0, DateUtils.getTimeYMD()) })
    }

    @Test
    fun anEmptyReplyIsNotCachedAndTheRankingScreenGivesItsErrorToast() {
        PlayTestSupport.rankingsDown()
        // Pointing rankings.data at a new, empty temp file makes the server give an empty reply.
        // The server runs on the port taken from the rankings.url property.
        System.setProperty("rankings.data", java.io.File.createTempFile("rankings", ".txt").path)
        try {
            RankingsServer.start(java.net.URI(System.getProperty("rankings.url")).port)
            val fragment = playTab()
            // There is no state to wait for here, so the test idles for 1.5 s of wall-clock time
            // to let the empty reply arrive and be handled.
            val end = System.currentTimeMillis() + 1500
            PlayTestSupport.idleUntil { System.currentTimeMillis() > end }
            assertEquals(0, fragment.topMovieAdapter!!.data.size)
            assertNull(PlayTestSupport.io { fragment.mViewModel.filmDao.findByTypeAndDate(0, DateUtils.getTimeYMD()) })

            fragment.mViewDataBinding.btnFileView.performClick()
            // FileActivity is built from the intent that btnFileView started on the host, and its
            // own load ends in the error toast ending in -2.
            org.robolectric.Robolectric.buildActivity(com.galrora.xqmfct.ui.play.film.FileActivity::class.java,
                shadowOf(main.get()).nextStartedActivity).setup()
            PlayTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("数据异常-2", ShadowToast.getTextOfLatestToast())
        } finally {
            // Both the property and the server are undone in finally, so a failed assertion does
            // not leave them set for later tests.
            System.clearProperty("rankings.data")
            RankingsServer.stop()
        }
    }
}
