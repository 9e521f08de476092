// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served: gives
// CommonNavigator its titles and its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /** The title of page index; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The mark under the selected title (a View), or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
