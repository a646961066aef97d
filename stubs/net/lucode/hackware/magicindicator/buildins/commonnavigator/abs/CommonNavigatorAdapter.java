// Replacement for the MagicIndicator library (not served by the registry): supplies the titles
// and the indicator of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Source of a {@link net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator}'s
 * views: one title view per page and an optional indicator.
 */
public abstract class CommonNavigatorAdapter {
    /**
     * No notifyDataSetChanged here, unlike the real adapter.
     */
    public abstract int getCount();

    /** The title of page index; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn under the titles (a View), or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
