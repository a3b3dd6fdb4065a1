/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no
 * registry here serves: a small working title bar with only the members the app calls.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
