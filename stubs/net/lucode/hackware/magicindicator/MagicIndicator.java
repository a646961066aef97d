// Replacement for the MagicIndicator library (not served by the registry): the tab strip the
// app's pagers use, with only the members the app calls.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Holder of a tab strip: shows the navigator set on it and passes the pager's page events on to
 * it (through {@link ViewPagerHelper#bind}, or called directly).
 */
public class MagicIndicator extends FrameLayout {
    private IPagerNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces what the strip shows by the navigator, which must be a View. */
    public void setNavigator(IPagerNavigator navigator) {
        this.navigator = navigator;
        removeAllViews();
        addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * These three throw when no navigator is set; the real MagicIndicator then ignores page
     * events.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        navigator.onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        navigator.onPageScrollStateChanged(state);
    }
}
