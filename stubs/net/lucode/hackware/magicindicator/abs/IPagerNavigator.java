// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served: what a
// MagicIndicator shows; it follows the pager's events.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
