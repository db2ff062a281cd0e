// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by Maven Central: only the members this app calls.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator drives: the pager's scroll events and data changes. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** Called by MagicIndicator.setNavigator() once the navigator is its child. */
    void onAttachToMagicIndicator();

    void notifyDataSetChanged();
}
