/*
 * Supplies one LeadViewFragment per image in imgList to a ViewPager. Each fragment gets its page
 * index and image resource through its arguments, and the init and click callbacks through fields.
 * In infinite mode the count is Integer.MAX_VALUE, and getItem maps any position back onto the
 * list, so paging can run in either direction.
 */
package com.dalnomex.tools.widgets

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 引导页适配器
 */
class LeadAdapter(
    fm: FragmentManager,
    @JvmField val imgList: List<Int>,
    @JvmField val onPageClick: ((position: Int) -> Unit)?,
    @JvmField val onPageInit: ((container: FrameLayout, position: Int) -> View?)?,
    @JvmField val isInfinitely: Boolean
): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * Infinite mode needs a non-empty imgList, because getItem divides by its size.
     */
    override fun getCount(): Int {
        return if (isInfinitely) {
            Integer.MAX_VALUE
        } else {
            imgList.size
        }
    }

    override fun getItem(position: Int): Fragment {
        var p = position
        if (isInfinitely) {
            // For example, with 3 images, position 1073741823 gives 0, 1073741824 gives 1, and
            // 1073741822, left of the start, gives 2.
            p = ((p - 1073741823) % imgList.size + imgList.size) % imgList.size
        }
        val pImage = imgList[p]
        val f = LeadViewFragment()
        // The mapped index p, not the raw pager position, is stored as pos, so callbacks get an
        // index from 0 to size - 1 in both modes.
        f.arguments = bundleOf("pos" to p, "positionImg" to pImage)
        f.pageInitializer = onPageInit
        f.pageClickListener = onPageClick
        return f
    }

}
