/*
 * Builds the tab bar of a MagicIndicator navigator from the story fragment's category list, read
 * anew each time the navigator asks. Each title is a 16sp label in the secondary colour that turns
 * to the accent colour when selected, and it sits above a line indicator in that same accent.
 */
package app.story.ui

import android.content.Context
import androidx.core.content.ContextCompat
import com.galrora.xqmfct.R
import com.galrora.xqmfct.ui.story.StoryFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * One title per category of the fragment; tapping a title shows its page.
 */
class StoryTabAdapter(private val storyFragment: StoryFragment) : CommonNavigatorAdapter() {
    /**
     * An empty category list gives an empty bar.
     */
    override fun getCount(): Int = storyFragment.categories.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        SimplePagerTitleView(context).apply {
            text = storyFragment.categories[index].name
            textSize = 16f
            setNormalColor(ContextCompat.getColor(context, R.color.story_text_secondary))
            setSelectedColor(ContextCompat.getColor(context, R.color.story_accent))
            // Each title's listener carries its own index along with the fragment.
            setOnClickListener(StoryTabClickListener(storyFragment, index))
        }

    override fun getIndicator(context: Context): IPagerIndicator =
        LinePagerIndicator(context).apply {
            setColor(ContextCompat.getColor(context, R.color.story_accent))
        }
}
