/*
 * Exercises MainActivity's Story tab: the category tabs in the indicator, the title that opens the
 * bookshelf, a category's paged list, opening a story in NovReaderActivity, and a category whose
 * id is 0. storyTab() creates the controller that tearDown destroys, so each test calls it before
 * anything else. tabTitles and textsOf walk the view tree depth first to collect the tab titles
 * and the texts. storyList finds a StoryListFragment by its categoryId in MainActivity's own
 * fragment manager.
 */
package com.galrora.xqmfct.ui.story

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.story.ui.StoryCategoryCallback
import com.bytedance.sdk.nov.api.NovReaderActivity
import com.bytedance.sdk.nov.api.model.NovCategory
import com.galrora.xqmfct.R
import com.galrora.xqmfct.ui.MainActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class StoryFragmentTest {
    /**
     * Runs only the tasks already due, without moving the looper's clock.
     */
    private fun idle() = shadowOf(getMainLooper()).idle()

    private lateinit var main: ActivityController<MainActivity>

    @After
    fun tearDown() {
        main.destroy()
    }

    /** Starts the main screen and opens its Story tab, as a user does. */
    private fun storyTab(): StoryFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.tab_story).performClick()
        idle()
        return main.get().storyFragment!!
    }

    /**
     * Children are visited in order, depth first, so index i is the i-th tab title in the
     * indicator.
     */
    private fun tabTitles(view: View): List<SimplePagerTitleView> = when (view) {
        is SimplePagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { tabTitles(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * first() throws when no list for that category has been created yet.
     */
    private fun storyList(categoryId: Int) =
        main.get().supportFragmentManager.fragments.filterIsInstance<StoryListFragment>().first { it.categoryId == categoryId }

    @Test
    fun categoriesBecomeTabsAndATitleTapShowsItsPage() {
        val fragment = storyTab()
        val titles = tabTitles(fragment.mViewDataBinding.indicator)
        // Three categories give three titles and three pager pages.
        assertEquals(listOf("才子佳人", "忠义传奇", "神话传说"), titles.map { it.text.toString() })
        assertEquals(3, fragment.mViewDataBinding.pager.adapter!!.itemCount)

        // Tapping the third title moves the pager to page 2.
        titles[2].performClick()
        idle()
        assertEquals(2, fragment.mViewDataBinding.pager.currentItem)
    }

    @Test
    fun theTitleOpensTheBookshelf() {
        storyTab().mViewDataBinding.titleText.performClick()
        assertEquals(BookActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCategoryListsTwentyStoriesAPageAndTheNextAtItsEnd() {
        val fragment = storyTab()
        tabTitles(fragment.mViewDataBinding.indicator)[1].performClick()
        idle()
        // The second tab's list has categoryId 2, and its stories carry that tab's category name.
        val list = storyList(2)
        assertEquals(20, list.storyAdapter.data.size)
        assertEquals("忠义传奇", list.storyAdapter.data[0].categoryName)

        val recycler = list.mViewDataBinding.recyclerView
        // Scrolling to the last item reaches the footer and asks for the next page. The count goes
        // from 20 to 22, so that page holds 2 stories.
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        idle()
        assertEquals(22, list.storyAdapter.data.size)
        // Reaching the end again shows the footer's end view, meaning no further page is loaded.
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        idle()
        assertEquals(View.VISIBLE, recycler.findViewById<TextView>(R.id.load_more_load_end_view).visibility)
    }

    @Test
    fun tappingAStoryOpensItInTheReader() {
        storyTab()
        // The first tab's list, categoryId 1, is loaded without tapping a title.
        val list = storyList(1)
        val first = list.storyAdapter.data[0]
        list.mViewDataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(main.get()).nextStartedActivity
        assertEquals(NovReaderActivity::class.java.name, started.component!!.className)
        val reader = Robolectric.buildActivity(NovReaderActivity::class.java, started).setup().get()
        // The reader shows the tapped story's title somewhere in its views.
        assertTrue(textsOf(reader.window.decorView).contains(first.title))
    }

    @Test
    fun aListWhoseCategoryTheSdkRejectsStaysEmpty() {
        // the SDK hands the tab a category of id 0, which its story requests refuse
        val fragment = storyTab()
        // A NovCategory given only a name keeps the default id, 0, and appending it adds a fourth
        // tab at index 3.
        StoryCategoryCallback(fragment.mViewModel).onSuccess(listOf(NovCategory().apply { name = "其他" }), null)
        idle()
        tabTitles(fragment.mViewDataBinding.indicator)[3].performClick()
        idle()
        val list = storyList(0)
        assertEquals(0, list.categoryId)
        // No stories and no footer either: the adapter reports zero items.
        assertEquals(0, list.storyAdapter.data.size)
        assertEquals(0, list.mViewDataBinding.recyclerView.adapter!!.itemCount)
    }

    /**
     * Gathers the text of every TextView below the given view, depth first.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
