package com.renvolia.shareguide.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid layout manager for the feedback picture grid. RecyclerView's auto-measure sizes the list
 * to all of its rows, so a wrap_content grid shows every picture cell at once.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Adds no behaviour; full height comes from RecyclerView's auto-measure under a wrap_content
     * height.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
