// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's callers.
package net.lucode.hackware.magicindicator.abs;

/** The content of a MagicIndicator; it follows the pager's page changes. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
