/*
 * Builds the story tabs once categories arrive and ignores an empty list. Otherwise the categories
 * are appended to the fragment's category list. A CommonNavigator with a StoryTabAdapter is then
 * attached to the indicator, and a StoryPagerAdapter built from the same list is set on the pager.
 */
package app.story.ui

import androidx.lifecycle.Observer
import com.bytedance.sdk.nov.api.model.NovCategory
import com.galrora.xqmfct.ui.story.StoryFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class StoryCategoriesObserver(private val storyFragment: StoryFragment): Observer<List<NovCategory>> {
    override fun onChanged(t: List<NovCategory>) {
        val list = t ?: mutableListOf()
        if (list.isEmpty()) {
            return
        }
        storyFragment.categories.addAll(list)
        val navigator = CommonNavigator(storyFragment.requireActivity())
        navigator.adapter = StoryTabAdapter(storyFragment)
        storyFragment.mViewDataBinding.indicator.setNavigator(navigator)
        val pagerAdapter = StoryFragment.StoryPagerAdapter(storyFragment.requireActivity(), storyFragment.categories)
        storyFragment.mViewDataBinding.pager.adapter = pagerAdapter
    }
}
