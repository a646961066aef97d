// Replacement for the MagicIndicator library (not served by the registry): ties a tab strip to a
// ViewPager.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Makes a {@link MagicIndicator} follow a {@link ViewPager}: every page event of the pager is
 * passed on to the strip.
 */
public class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
