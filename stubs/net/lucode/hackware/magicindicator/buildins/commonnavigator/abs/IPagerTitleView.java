// Replacement for the MagicIndicator library (not served by the registry): one title of a
// CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title view of a CommonNavigator, told when its page is selected or scrolled. */
public interface IPagerTitleView {
    /** This title's page became the current page. */
    void onSelected();

    /** Another page became the current page. */
    void onDeselected();

    /**
     * The pager moved; fraction is how much of this title's page is on screen, from 0 (none) to
     * 1 (all of it).
     */
    void onScrolled(float fraction);
}
