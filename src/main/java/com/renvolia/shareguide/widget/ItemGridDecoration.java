package com.renvolia.shareguide.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts an even gap of one width around every cell of a vertical grid, outer edges included, and
 * paints the gaps in a colour.
 */
public class ItemGridDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final Paint paint = new Paint();
    private final Rect decorated = new Rect();

    /**
     * @param space gap in pixels
     * @param color colour resource of the gaps
     */
    public ItemGridDecoration(Context context, int space, @ColorRes int color) {
        this.space = space;
        paint.setColor(ContextCompat.getColor(context, color));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item without an adapter position, such as one being removed, gets no gap.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        int spanSize = 1;
        boolean firstRow = position == 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Under any other layout manager the item is treated as one full row of a single column.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = grid.getSpanCount();
            column = params.getSpanIndex();
            spanSize = params.getSpanSize();
            // Only the first row gets a top gap; other rows get theirs from the bottom gap of the
            // row above, so gaps are never doubled.
            firstRow = grid.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
        }
        // Every column gives up the same total width (one gap), so the cells stay equally wide; a
        // full-width item such as the load-more footer gets a whole gap on both sides.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + spanSize) * space / spanCount;
        outRect.top = firstRow ? space : 0;
        outRect.bottom = space;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // onDraw runs before the children are drawn, so the bands are painted under the cells.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, decorated);
            // The four bands between the decorated bounds and the child itself.
            c.drawRect(decorated.left, decorated.top, decorated.right, child.getTop(), paint);
            c.drawRect(decorated.left, child.getBottom(), decorated.right, decorated.bottom, paint);
            c.drawRect(decorated.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), decorated.right, child.getBottom(), paint);
        }
    }
}
