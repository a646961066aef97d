// Replacement for the MagicIndicator library (not served by the registry): the mark under the
// current title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The indicator of a CommonNavigator (a View laid over the whole strip). */
public interface IPagerIndicator {
    /**
     * Where the titles are, in the navigator's coordinates: each title's whole slot and the part
     * its content (the text) takes.
     */
    void onTitlesLaidOut(List<Rect> slots, List<Rect> contents);

    /** Puts the indicator under title position, moved positionOffset (0..1) towards the next. */
    void onPageScrolled(int position, float positionOffset);
}
