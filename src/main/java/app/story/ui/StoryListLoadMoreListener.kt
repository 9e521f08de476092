/*
 * Answers the story list adapter's load-more request by asking the view model to load more stories
 * for the fragment's categoryId.
 */
package app.story.ui

import com.galrora.xqmfct.base.recyclerviewbase.BaseQuickAdapter
import com.galrora.xqmfct.ui.story.StoryListFragment
import com.galrora.xqmfct.ui.story.StoryListViewModel

class StoryListLoadMoreListener(private val listFragment: StoryListFragment): BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        (listFragment.mViewModel as StoryListViewModel).loadStories(listFragment.categoryId)
    }
}
