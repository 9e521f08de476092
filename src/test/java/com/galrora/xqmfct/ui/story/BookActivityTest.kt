/*
 * Checks the bookshelf screen (BookActivity), using stories put on the shelf through NovSdk's
 * setStoryFlag, the same call the reader's shelf button makes. keep() flags the ids in the order
 * given, and the shelf lists the last one kept first. After each step the tests advance the main
 * looper by 100 ms, so posted loads and SDK callbacks have run before any assertion. The cases
 * are: the empty shelf; opening a story in NovReaderActivity and taking it off the shelf there;
 * edit mode with selection and deletion; and a first page of 20 followed by a failed next page
 * that a tap on the footer loads again.
 */
package com.galrora.xqmfct.ui.story

import android.os.Looper.getMainLooper
import java.time.Duration
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovReaderActivity
import com.bytedance.sdk.nov.api.NovSdk
import com.galrora.xqmfct.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookActivityTest {
    /**
     * idleFor moves the looper's clock on by 100 ms, so tasks posted with a short delay run too,
     * not only tasks that are already due.
     */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Puts the stories on the shelf as the reader's shelf button does, the last one newest. */
    private fun keep(vararg ids: Int) {
        // An error from the SDK becomes an AssertionError, so a rejected flag appears as a failure
        // instead of as a shorter shelf.
        for (id in ids) {
            NovSdk.service()!!.setStoryFlag(id, true, object : INovCallback<Boolean> {
                override fun onSuccess(data: Boolean, others: DJXOthers?) {}
                override fun onError(error: DJXError) = throw AssertionError(error.msg)
            })
        }
    }

    private fun open(): BookActivity {
        val activity = Robolectric.buildActivity(BookActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun tap(activity: BookActivity, position: Int) {
        idle()
        // The !! requires a view holder bound at that position.
        activity.mViewDataBinding.bookRecycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun anEmptyShelfSaysSoAndBackCloses() {
        val activity = open()
        // With nothing kept, the empty text shows and the list is hidden.
        assertEquals(View.VISIBLE, activity.mViewDataBinding.actionTwoText.visibility)
        assertEquals(View.GONE, activity.mViewDataBinding.bookRecycler.visibility)
        activity.mViewDataBinding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aKeptStoryIsListedOpensInTheReaderAndTakenOffThereIsGoneOnReturn() {
        keep(5, 9)
        val controller = Robolectric.buildActivity(BookActivity::class.java).setup()
        val activity = controller.get()
        idle()
        // Story 5 was kept before story 9, so 9 comes first and story 5 sits at position 1.
        assertEquals(listOf(9, 5), activity.bookListAdapter.data.map { it.id })
        tap(activity, 1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NovReaderActivity::class.java.name, started.component!!.className)
        assertEquals(5, started.getIntExtra(NovReaderActivity.EXTRA_STORY_ID, 0))

        // Pauses and stops the shelf, as happens when the reader covers it. restart().resume()
        // later returns it to the front the way coming back from the reader does.
        controller.pause().stop()
        val reader = Robolectric.buildActivity(NovReaderActivity::class.java, started).setup().get()
        // The reader's shelf button is found by its text, and single() requires exactly one match.
        val shelf = ArrayList<View>().also { reader.window.decorView.findViewsWithText(it, "移出书架", View.FIND_VIEWS_WITH_TEXT) }
        shelf.single().performClick()
        reader.finish()
        controller.restart().resume()
        idle()
        // Back on the shelf, only story 9 is left.
        assertEquals(listOf(9), activity.bookListAdapter.data.map { it.id })
    }

    @Test
    fun editSelectSelectAllAndDelete() {
        keep(1, 2, 3)
        val controller = Robolectric.buildActivity(BookActivity::class.java).setup()
        val activity = controller.get()
        idle()
        val binding = activity.mViewDataBinding
        // Enters edit mode: the action text changes and the bottom bar appears.
        binding.actionOneText.performClick()
        assertEquals("完成", binding.actionOneText.text.toString())
        assertEquals(View.VISIBLE, binding.bottomBar.visibility)

        // Pressing delete with nothing selected only shows a toast.
        binding.actionThreeText.performClick()
        assertEquals("请选择要删除的书籍", ShadowToast.getTextOfLatestToast())

        // Position 0 is story 3, the last one kept.
        tap(activity, 0)
        assertEquals(setOf(3), activity.bookListAdapter.selectedIds)
        // Select-all adds stories 1 and 2 to the 3 already selected.
        binding.selectCheckBox.performClick()
        idle()
        assertEquals(setOf(1, 2, 3), activity.bookListAdapter.selectedIds)
        // Tapping story 3 again deselects it, leaving {1, 2}, and the select-all box clears.
        tap(activity, 0)
        assertEquals(false, binding.selectCheckBox.isChecked)

        binding.actionThreeText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's title states the count of the selection, 2.
        assertEquals("确定要删除选中的2本书籍吗？", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        idle()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Stories 1 and 2 are gone, and the screen has left edit mode.
        assertEquals(listOf(3), activity.bookListAdapter.data.map { it.id })
        assertEquals("编辑", binding.actionOneText.text.toString())
        assertEquals(View.GONE, binding.bottomBar.visibility)

        // Rotated afterwards, the screen does not report the deletion again.
        ShadowToast.reset()
        // Recreating the activity must not show the deletion toast a second time.
        controller.recreate()
        idle()
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedLaterPageShowsTheRetryFooterAndATapLoadsItAgain() {
        // 21 stories, one more than the first page's 20, so a second page has to be requested.
        keep(*(1..21).toList().toIntArray())
        val activity = open()
        assertEquals(20, activity.bookListAdapter.data.size)
        // Setting errorMessage on the view model plays the part of a failed next page.
        activity.mViewModel.errorMessage.value = "网络不可用"
        idle()
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast())
        val recycler = activity.mViewDataBinding.bookRecycler
        // Position 20 comes right after the 20 stories, so it is the load-more footer.
        recycler.scrollToPosition(20)
        idle()
        val footer = recycler.findViewHolderForAdapterPosition(20)!!.itemView
        assertEquals(View.VISIBLE, footer.findViewById<View>(R.id.load_more_load_fail_view).visibility)

        // A tap on the failed footer loads the page again, which brings in the 21st story.
        footer.performClick()
        idle()
        assertEquals(21, activity.bookListAdapter.data.size)
    }
}
