package com.galrora.xqmfct.ui.story

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bytedance.sdk.nov.api.NovReaderActivity
import com.galrora.xqmfct.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoryFragmentTest {
    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun host(fragment: Class<*>): StoryHostActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StoryHostActivity::class.java)
            .putExtra("fragment", fragment.name)
        val activity = Robolectric.buildActivity(StoryHostActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun tabTitles(view: View): List<SimplePagerTitleView> = when (view) {
        is SimplePagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { tabTitles(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun storyList(activity: StoryHostActivity, categoryId: Int) =
        activity.supportFragmentManager.fragments.filterIsInstance<StoryListFragment>().first { it.categoryId == categoryId }

    @Test
    fun categoriesBecomeTabsAndATitleTapShowsItsPage() {
        val fragment = host(StoryFragment::class.java).supportFragmentManager.findFragmentByTag("story") as StoryFragment
        val titles = tabTitles(fragment.mViewDataBinding.indicator)
        assertEquals(listOf("才子佳人", "忠义传奇", "神话传说"), titles.map { it.text.toString() })
        assertEquals(3, fragment.mViewDataBinding.pager.adapter!!.itemCount)

        titles[2].performClick()
        idle()
        assertEquals(2, fragment.mViewDataBinding.pager.currentItem)
    }

    @Test
    fun theTitleOpensTheBookshelf() {
        val activity = host(StoryFragment::class.java)
        (activity.supportFragmentManager.findFragmentByTag("story") as StoryFragment).mViewDataBinding.titleText.performClick()
        assertEquals(BookActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCategoryListsTwentyStoriesAPageAndTheNextAtItsEnd() {
        val activity = host(StoryFragment::class.java)
        val fragment = activity.supportFragmentManager.findFragmentByTag("story") as StoryFragment
        tabTitles(fragment.mViewDataBinding.indicator)[1].performClick()
        idle()
        val list = storyList(activity, 2)
        assertEquals(20, list.storyAdapter.data.size)
        assertEquals("忠义传奇", list.storyAdapter.data[0].categoryName)

        val recycler = list.mViewDataBinding.recyclerView
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        idle()
        assertEquals(22, list.storyAdapter.data.size)
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        idle()
        assertEquals(View.VISIBLE, recycler.findViewById<TextView>(R.id.load_more_load_end_view).visibility)
    }

    @Test
    fun tappingAStoryOpensItInTheReader() {
        val activity = host(StoryFragment::class.java)
        val list = storyList(activity, 1)
        val first = list.storyAdapter.data[0]
        list.mViewDataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NovReaderActivity::class.java.name, started.component!!.className)
        val reader = Robolectric.buildActivity(NovReaderActivity::class.java, started).setup().get()
        assertTrue(textsOf(reader.window.decorView).contains(first.title))
    }

    @Test
    fun aListWhoseCategoryTheSdkRejectsStaysEmpty() {
        val list = host(StoryListFragment::class.java).supportFragmentManager.findFragmentByTag("story") as StoryListFragment
        assertEquals(0, list.categoryId)
        assertEquals(0, list.storyAdapter.data.size)
        assertEquals(0, list.mViewDataBinding.recyclerView.adapter!!.itemCount)
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
