/*
 * Supplies a fixed two-page pager, with MovieFragment at position 0 and TeleplayFragment at
 * position 1. Each createFragment call returns a new instance.
 */
package com.galrora.xqmfct.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galrora.xqmfct.ui.play.film.MovieFragment
import com.galrora.xqmfct.ui.play.film.TeleplayFragment

class ViewpagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 falls through to TeleplayFragment.
        return if (position == 0) MovieFragment() else TeleplayFragment()
    }

}
