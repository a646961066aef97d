// Replacement for the MagicIndicator library (not served by the registry): a line under the
// current title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Indicator drawn as a line along the bottom of the strip, under the whole title slot or, in
 * {@link #MODE_WRAP_CONTENT}, under the title's text. While the pager scrolls the line slides
 * (and its colour blends) from one title to the next. Its own height is the line height.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is as wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** Default mode: the line is as wide as the title's slot. */
    private static final int MODE_MATCH_EDGE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * No MODE_EXACTLY here and MODE_MATCH_EDGE is private, unlike the real indicator's three
     * public modes.
     */
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private Integer[] colors = {Color.BLACK};
    private List<Rect> slots = new ArrayList<>();
    private List<Rect> contents = new ArrayList<>();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /** Line thickness in pixels. */
    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        requestLayout();
    }

    /** Line colour per title (repeated when there are fewer colours than titles). */
    public void setColors(Integer... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onTitlesLaidOut(List<Rect> slots, List<Rect> contents) {
        this.slots = slots;
        this.contents = contents;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                resolveSize((int) Math.ceil(lineHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Rect> bounds = mode == MODE_WRAP_CONTENT ? contents : slots;
        if (bounds.isEmpty()) {
            return; // titles not laid out yet
        }
        // At the last page there is no next title; the line then stays where it is.
        int next = Math.min(position + 1, bounds.size() - 1);
        Rect from = bounds.get(position);
        Rect to = bounds.get(next);
        float left = from.left + (to.left - from.left) * positionOffset;
        float right = from.right + (to.right - from.right) * positionOffset;
        paint.setColor(ColorUtils.blendARGB(colors[position % colors.length],
                colors[next % colors.length], positionOffset));
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
