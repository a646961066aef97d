// Replacement for the MagicIndicator library (not served by the registry): the navigator that
// lays out the titles in a row with an indicator under the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip content: the adapter's title views in a row (sharing the width equally in adjust
 * mode) with the adapter's indicator drawn over them. Page 0 is selected until the pager or the
 * app selects another.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout titleContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int selectedIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
        // A plain row that never scrolls; the real navigator scrolls titles wider than the strip.
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** true: the titles share the width equally; false: each title is as wide as its content. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Builds the titles and the indicator from the adapter (set it after setAdjustMode). */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        // A second setAdapter call appends to the old titles; the real CommonNavigator clears and
        // rebuilds them.
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, params);
            titles.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showSelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        // The title row sits at the navigator's origin, so the titles' bounds are in its
        // coordinates. A text title's content is its text, centred between the paddings.
        List<Rect> slots = new ArrayList<>();
        List<Rect> contents = new ArrayList<>();
        for (IPagerTitleView title : titles) {
            View view = (View) title;
            Rect slot = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            Rect content = new Rect(slot);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                int textWidth = (int) textView.getPaint().measureText(textView.getText().toString());
                int centre = slot.left + textView.getPaddingLeft()
                        + (slot.width() - textView.getPaddingLeft() - textView.getPaddingRight()) / 2;
                content.left = centre - textWidth / 2;
                content.right = content.left + textWidth;
            }
            slots.add(slot);
            contents.add(content);
        }
        indicator.onTitlesLaidOut(slots, contents);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (int i = 0; i < titles.size(); i++) {
            float fraction = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            titles.get(i).onScrolled(fraction);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        // While the pager is still moving the scroll events keep the strip in step; the
        // selection is shown once it comes to rest.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            showSelection();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            showSelection();
        }
    }

    /** Marks the selected title and puts the indicator under it. */
    private void showSelection() {
        for (int i = 0; i < titles.size(); i++) {
            if (i == selectedIndex) {
                titles.get(i).onSelected();
            } else {
                titles.get(i).onDeselected();
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(selectedIndex, 0);
        }
    }
}
