/*
 * Applies a batch of stories to a category list. Every batch goes to StoryCache and the initial
 * loading view is hidden. A non-empty batch replaces the list on page 1 or is appended on later
 * pages, and pageNumber goes up. An empty batch ends load-more.
 */
package app.story.ui

import androidx.lifecycle.Observer
import com.bytedance.sdk.nov.api.model.NovStory
import com.galrora.xqmfct.ui.story.StoryListFragment
import com.galrora.xqmfct.ui.story.StoryListViewModel

class StoryListObserver(private val listFragment: StoryListFragment): Observer<List<NovStory>> {
    override fun onChanged(t: List<NovStory>) {
        val list = t ?: mutableListOf()
        // Caching happens before the empty check, so empty batches are passed to StoryCache as
        // well.
        StoryCache.cacheStories(list)
        listFragment.showInitLoadView(false)
        if (list.isNotEmpty()) {
            if ((listFragment.mViewModel as StoryListViewModel).pageNumber == 1) {
                listFragment.storyAdapter.setNewData(list)
            } else {
                listFragment.storyAdapter.addData(list)
                listFragment.storyAdapter.loadMoreComplete()
            }
            (listFragment.mViewModel as StoryListViewModel).pageNumber ++
        } else {
            listFragment.storyAdapter.loadMoreEnd()
        }
    }
}
