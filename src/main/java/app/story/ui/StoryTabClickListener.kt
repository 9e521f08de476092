/*
 * On click, moves the story pager to this tab's fixed index with a smooth scroll.
 */
package app.story.ui

import android.view.View
import com.galrora.xqmfct.ui.story.StoryFragment

class StoryTabClickListener(private val storyFragment: StoryFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        storyFragment.mViewDataBinding.pager.setCurrentItem(index, true)
    }
}
