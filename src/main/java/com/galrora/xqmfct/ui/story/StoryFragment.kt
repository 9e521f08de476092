/*
 * Hosts story categories as swipeable pages with a tab indicator. initData requests the category
 * list from NovSdk and passes StoryCategoryCallback this fragment's StoryViewModel.
 * StoryCategoriesObserver then reacts to the categories LiveData. StoryPagerAdapter turns each
 * category into its own StoryListFragment. Page-scroll events from the pager are forwarded to the
 * indicator so both move together.
 */
package com.galrora.xqmfct.ui.story

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovCategory
import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.MvvmFragment
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.FragmentStoryBinding
import app.story.ui.StoryCategoriesObserver
import app.story.ui.StoryCategoryCallback
import app.story.ui.StoryToBookClickListener

class StoryFragment : MvvmFragment<FragmentStoryBinding, StoryViewModel>() {
    override fun getViewModel(): StoryViewModel = provideViewModel(StoryViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_story

    override fun getBindingVariable(): Int = BR.storyViewModel

    /**
     * Mutable list held by the fragment; this class only declares it.
     */
    val categories = ArrayList<NovCategory>()
    override fun initData() {
        mViewDataBinding.titleText.setOnClickListener(
            StoryToBookClickListener(
                this
            )
        )
        // Uses viewLifecycleOwner so the observer is dropped when the view is destroyed and never
        // touches a binding whose view is gone.
        mViewModel.categories.observe(viewLifecycleOwner, StoryCategoriesObserver(this))
        // When the service is null, no request is sent and categories never receive a value.
        NovSdk.service()?.requestCategoryList(StoryCategoryCallback(mViewModel))
    }


    override fun initListener() {
        super.initListener()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView(view: View) {
        // Passes every scroll callback straight to the indicator's navigator. The safe call skips
        // forwarding while no navigator is set.
        mViewDataBinding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mViewDataBinding.indicator.navigator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                mViewDataBinding.indicator.navigator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mViewDataBinding.indicator.navigator?.onPageScrollStateChanged(state)
            }

        })
    }

    /**
     * Creates one StoryListFragment per category and passes the category id through arguments. For
     * example, with categories whose ids are 5 and 9, position 1 yields a fragment whose
     * ARG_CATEGORY is 9.
     */
    class StoryPagerAdapter(fa: FragmentActivity, val categories: List<NovCategory>) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = categories.size
        override fun createFragment(position: Int): Fragment {
            val catId = categories[position].id
            return StoryListFragment().apply { arguments = bundleOf(StoryListFragment.ARG_CATEGORY to catId) }
        }
    }
    companion object {
        const val initialIndex = 0
    }
}
