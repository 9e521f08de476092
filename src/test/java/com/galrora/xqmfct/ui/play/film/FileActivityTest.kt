/*
 * Opens the ranking screen (FileActivity) from the Play tab's two buttons and checks its movie and
 * series pages against the rankings server that PlayTestSupport.rankingsUp starts or reuses. One
 * test first caches today's movies in the database instead. open() creates the MainActivity
 * controller that tearDown destroys, so every test has to go through open(). page() waits until
 * the screen's fragment manager holds a fragment of the wanted class, and each test then waits for
 * that page's asynchronous load to fill its adapter.
 */
package com.galrora.xqmfct.ui.play.film

import android.view.View
import app.dao.FilmEntity
import com.galrora.xqmfct.bean.MovieData
import com.google.gson.Gson
import com.lornetia.luping.utils.DateUtils
import com.galrora.xqmfct.ui.MainActivity
import com.galrora.xqmfct.ui.play.PlayTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FileActivityTest {
    /**
     * Set by open(), because tearDown destroys it.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        // A fresh database, so that no ranking rows cached by an earlier test are read.
        PlayTestSupport.freshDatabase()
        PlayTestSupport.rankingsUp()
    }

    @After
    fun tearDown() {
        main.destroy()
    }

    /** Opens the ranking screen from the Play tab's movie (0) or series (1) button. */
    private fun open(type: Int): FileActivity {
        // The ranking screen is reached as a user reaches it: the test clicks the Play tab's
        // button and takes the intent that MainActivity started.
        main = PlayTestSupport.playTab()
        val play = main.get().playFragment!!.mViewDataBinding
        (if (type == 0) play.btnFileView else play.btnFileImport).performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(FileActivity::class.java.name, intent.component!!.className)
        // visible() attaches the window, so the pager and its fragments lay out as on a device.
        return Robolectric.buildActivity(FileActivity::class.java, intent).setup().visible().get()
    }

    /**
     * Polls for up to idleUntil's 10 seconds. If no fragment of the type appears in that time,
     * first() throws NoSuchElementException.
     */
    private fun <T> page(activity: FileActivity, type: Class<T>): T {
        PlayTestSupport.idleUntil { activity.supportFragmentManager.fragments.any { type.isInstance(it) } }
        return activity.supportFragmentManager.fragments.first { type.isInstance(it) } as T
    }

    @Test
    fun movieTabShowsTheTopThreeInTheHeaderAndTheRestInTheList() {
        val activity = open(0)
        val movies = page(activity, MovieFragment::class.java)
        PlayTestSupport.idleUntil { movies.adapter!!.data.isNotEmpty() }

        // Ranks 1 to 3 fill the header slots, and the adapter holds only the rest: ranks 4, 5 and
        // 6.
        assertEquals("星海归途", movies.mViewDataBinding.tvMovieName1.text.toString())
        assertTrue(movies.mViewDataBinding.tvBoxOffice1.text.startsWith("票房:"))
        assertEquals("雪山救援", movies.mViewDataBinding.tvMovieName3.text.toString())
        assertEquals(listOf(4, 5, 6), movies.adapter!!.data.map { it.top })

        // The refresh button reports success through a toast.
        movies.mViewDataBinding.btnRefresh.performClick()
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun todaysCachedMoviesInAnotherOrderListTheRestAfterTheTopThree() {
        // The movies are built with top 6 down to 1, out of rank order. Name "影片n" goes with top
        // n, so slot 1 showing 影片1 proves the screen orders by top.
        val cached = (6 downTo 1).map { MovieData(it, "影片$it", "", "", "", "", "", "", "", "", "") }
        val dao = PlayTestSupport.freshDatabase().getFilmDao()
        // The row is dated with today's DateUtils.getTimeYMD value and has type 0, which is why
        // the names asserted below come from these rows.
        PlayTestSupport.io { dao.insert(FilmEntity(1L, DateUtils.getTimeYMD(), 0, Gson().toJson(cached))) }
        val movies = page(open(0), MovieFragment::class.java)
        PlayTestSupport.idleUntil { movies.adapter!!.data.isNotEmpty() }

        assertEquals("影片1", movies.mViewDataBinding.tvMovieName1.text.toString())
        assertEquals(listOf(4, 5, 6), movies.adapter!!.data.map { it.top })
    }

    @Test
    fun seriesTabOpensOnTypeOneAndTabsSwitchWithTheIndicator() {
        val activity = open(1)
        val binding = activity.mViewDataBinding
        // The series button opens the pager on page 1, with the second indicator showing.
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, binding.secondIndicator.visibility)
        val series = page(activity, TeleplayFragment::class.java)
        PlayTestSupport.idleUntil { series.adapter!!.data.isNotEmpty() }
        assertEquals("繁花似锦", series.mViewDataBinding.tvName1.text.toString())
        assertEquals("实时热度:9120.48", series.mViewDataBinding.tvHeat1.text.toString())

        // Tapping the first tab moves the pager to page 0. The second indicator becomes INVISIBLE
        // rather than GONE.
        binding.tabFirst.performClick()
        PlayTestSupport.idleUntil { binding.viewPager.currentItem == 0 }
        assertEquals(View.VISIBLE, binding.firstIndicator.visibility)
        assertEquals(View.INVISIBLE, binding.secondIndicator.visibility)

        // The close button finishes the screen.
        binding.btnClose.performClick()
        assertTrue(activity.isFinishing)
    }
}
