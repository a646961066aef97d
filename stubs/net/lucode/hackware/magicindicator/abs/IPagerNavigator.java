// Replacement for the MagicIndicator library (not served by the registry): what a tab strip
// shows.
package net.lucode.hackware.magicindicator.abs;

/**
 * Content of a {@link net.lucode.hackware.magicindicator.MagicIndicator}: a View that reacts to
 * the pager's page events (same meaning as ViewPager.OnPageChangeListener).
 */
public interface IPagerNavigator {
    /**
     * The real interface also has attach, detach and notifyDataSetChanged methods.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
