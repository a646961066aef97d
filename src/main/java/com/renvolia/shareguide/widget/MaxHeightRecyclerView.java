/*
 * Reads android:maxHeight once in the constructor. onMeasure then replaces the parent's height
 * spec with an AT_MOST spec at that limit, so the list takes the height of its rows until it
 * reaches the limit and scrolls after that.
 */
package com.renvolia.shareguide.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolia.shareguide.R;

/**
 * A RecyclerView that grows with its items up to android:maxHeight, then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private final int maxHeight;

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // 0 when the attribute is absent, which leaves measuring unchanged.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_android_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // Replaces even an EXACTLY spec; with maxHeight 300 px, five 100 px rows measure to
            // 300 px and scroll, while two rows measure to 200 px.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
