/*
 * Reacts to page index changes by showing the matching fragment and, after the first selection,
 * requesting an interstitial ad. Indexes 0 to 3 map to fragments that are created once and cached
 * on the activity; any other value does nothing. The outgoing fragment is hidden rather than
 * removed, so each tab keeps its state between switches.
 */
package app.listener

import androidx.lifecycle.Observer
import app.ads.AdListenerForwarder
import app.ads.AdLoader
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.R
import com.galrora.xqmfct.ui.MainActivity
import com.galrora.xqmfct.ui.home.HomeFragment
import com.galrora.xqmfct.ui.mine.MineFragment
import com.galrora.xqmfct.ui.play.PlayFragment
import com.galrora.xqmfct.ui.story.StoryFragment

class TabSelectObserver(private val activity: MainActivity) : Observer<Int> {
    override fun onChanged(t: Int) {
        val index = t
        val targetFragment = when (index) {
            0 -> activity.homeFragment ?: HomeFragment().also { activity.homeFragment = it }
            1 -> activity.storyFragment ?: StoryFragment().also { activity.storyFragment = it }
            2 -> activity.playFragment ?: PlayFragment().also { activity.playFragment = it }
            3 -> activity.mineFragment ?: MineFragment().also { activity.mineFragment = it }
            else -> null
        }
        targetFragment?.let { newFragment ->
            if (activity.currentFragment != null && activity.currentFragment !== newFragment) {
                val ft = activity.fragmentManager!!.beginTransaction()
                if (newFragment.isAdded) {
                    ft.hide(activity.currentFragment!!).show(newFragment)
                        .commitAllowingStateLoss()
                } else {
                    ft.hide(activity.currentFragment!!)
                        .add(R.id.frameLayout, newFragment, newFragment.javaClass.simpleName)
                        .commitAllowingStateLoss()
                }
                activity.currentFragment = newFragment
            } else if (activity.currentFragment == null) {
                val ft = activity.fragmentManager!!.beginTransaction()
                ft.add(R.id.frameLayout, newFragment, newFragment.javaClass.simpleName).commit()
                activity.currentFragment = newFragment
            }
            if (!activity.isFirstTime) {
                // Interstitial on tab switch, requested at most once per 500 ms
                val adLoader = AdLoader.getInstance()
                // Scene ids start at 4, so index 2 requests placement "cp6".
                val sceneId = 4 + index
                val now = System.currentTimeMillis()
                // The request time is kept on the shared AdLoader, so a switch to any tab within
                // 500 ms of the last request loads no ad.
                if (now - adLoader.lastRequestTime > 500) {
                    adLoader.lastRequestTime = now
                    HHADSDK.loadInner(
                        activity, "cp$sceneId",
                        "首页点击TAB切换展示插屏",
                        AdListenerForwarder(adLoader, null)
                    )
                }
            }
            // The flag is cleared after the first valid index, so that first selection never
            // triggers an ad.
            activity.isFirstTime = false
        }
    }
}
