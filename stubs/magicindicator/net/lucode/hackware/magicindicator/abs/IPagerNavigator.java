// Stand-in for MagicIndicator's IPagerNavigator (com.github.hackware1993:MagicIndicator, not
// served here): what a MagicIndicator shows and tells about the pager.
package net.lucode.hackware.magicindicator.abs;

/**
 * Unlike MagicIndicator's, has no notifyDataSetChanged().
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
