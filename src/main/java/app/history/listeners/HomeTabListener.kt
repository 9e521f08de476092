/*
 * Forwards tab selection changes to HomeFragment.styleTab, passing true for the newly selected tab
 * and false for the tab it replaces.
 */
package app.history.listeners

import com.google.android.material.tabs.TabLayout
import com.galrora.xqmfct.ui.home.HomeFragment

class HomeTabListener(
    private val fragment: HomeFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        HomeFragment.styleTab(fragment, tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        HomeFragment.styleTab(fragment, tab, false)
    }

    /**
     * A reselected tab keeps its current style, so nothing is restyled.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        // no-op
    }
}
