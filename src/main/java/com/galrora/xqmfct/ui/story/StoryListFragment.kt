/*
 * Shows the stories of one category in a two-column animated grid. The category id comes from
 * fragment arguments, and the first onResume asks StoryListViewModel for page 1. StoryListObserver
 * reacts to the stories LiveData, and load-more and item clicks go to their own listener classes.
 */
package com.galrora.xqmfct.ui.story

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.MvvmFragment
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.StoryAdapter
import com.galrora.xqmfct.databinding.FragmentStoryListBinding
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter
import app.story.ui.StoryItemClickListener
import app.story.ui.StoryListLoadMoreListener
import app.story.ui.StoryListObserver

class StoryListFragment : MvvmFragment<FragmentStoryListBinding, StoryListViewModel>() {
    override fun getViewModel(): StoryListViewModel = provideViewModel(StoryListViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_story_list

    override fun getBindingVariable(): Int = BR.storyListViewModel

    override fun initData() {}

    override fun initView(view: View) {
        // getInt yields 0 when the key is missing, which equals defaultCategory. The elvis
        // operator only matters when arguments itself is null.
        categoryId = arguments?.getInt(ARG_CATEGORY) ?: defaultCategory
        mViewModel.stories.observe(viewLifecycleOwner, StoryListObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wraps storyAdapter so items scale in over 200 ms with an accelerating curve.
        val smallAdapter =
            ScaleInAnimationAdapter(
                storyAdapter
            ).apply {
                setDuration(200)
                setInterpolator(AccelerateInterpolator())
            }
        mViewDataBinding.recyclerView.apply {
            adapter = smallAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            setHasFixedSize(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        storyAdapter.loadMoreEnd()
    }

    /**
     * Built on first access, which happens in onViewCreated. It needs
     * mViewDataBinding.recyclerView to exist at that point, because the load-more listener is tied
     * to it.
     */
    val storyAdapter: StoryAdapter by lazy { StoryAdapter().apply {
        setEnableLoadMore(true)
        setOnLoadMoreListener(StoryListLoadMoreListener(this@StoryListFragment), mViewDataBinding.recyclerView)
        onStoryClick = StoryItemClickListener(this@StoryListFragment)
    } }

    var categoryId = defaultCategory
    var loaded = false

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            showInitLoadView(true)
            // pageNumber is reset to 1 before the call because loadStories reads it directly.
            mViewModel.apply { pageNumber = 1 }.loadStories(
                categoryId
            )
            loaded = true
        }
    }

    companion object {
        internal const val ARG_CATEGORY = "arg_category"
        const val defaultCategory = 0
    }
}
