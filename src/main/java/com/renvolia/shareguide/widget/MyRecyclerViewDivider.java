/*
 * Adds a gap of dividerHeight pixels after each item of a linear list and paints a bar into it.
 * getItemOffsets reserves the gap and onDraw fills exactly that space, so both must agree on
 * orientation and on skipping the last item. Both use isLast, which compares the adapter position
 * with the item count in the current state.
 */
package com.renvolia.shareguide.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a solid divider of a given thickness and colour between the rows (or columns) of a linear
 * list; the last item gets none.
 */
public class MyRecyclerViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Any value other than LinearLayoutManager.VERTICAL is treated as horizontal.
     */
    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param orientation   LinearLayoutManager.VERTICAL (divider below each row) or HORIZONTAL
     *                      (divider right of each column)
     * @param dividerHeight thickness in pixels
     * @param dividerColor  colour value, not a resource id
     */
    public MyRecyclerViewDivider(Context context, int orientation, int dividerHeight, @ColorInt int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Zero offsets for the last item mean no trailing gap, matching onDraw, which paints
        // nothing after it.
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts below the child's bottom margin and follows translationY, so the divider
                // moves with rows during item animations; with dividerHeight 2 the bar covers top
                // to top + 2.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // The bar spans the parent's width inside its padding, not just the child's width.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // The last item is the one whose adapter position is item count − 1; with 10 items that is
        // position 9.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
