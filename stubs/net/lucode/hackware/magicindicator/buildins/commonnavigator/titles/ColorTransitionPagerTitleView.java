// Replacement for the MagicIndicator library (not served by the registry): a text title whose
// colour follows the scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

/**
 * Text title that, while the pager scrolls, blends from the normal to the selected colour as
 * much as its page has come into view.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Selection still sets the colour outright here; the real view ignores it.
     */
    @Override
    public void onScrolled(float fraction) {
        setTextColor(ColorUtils.blendARGB(normalColor, selectedColor, fraction));
    }
}
