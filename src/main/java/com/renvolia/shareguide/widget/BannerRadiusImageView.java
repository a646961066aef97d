/*
 * Clips the image to a rounded rectangle with a fixed 6dp corner radius. onSizeChanged rebuilds
 * the clip path for the new size, and onDraw clips the canvas to that path before
 * AppCompatImageView draws the picture.
 */
package com.renvolia.shareguide.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to a rectangle with rounded corners, used for the
 * banner-like pictures of the task and income lists.
 */
public class BannerRadiusImageView extends AppCompatImageView {
    private final float radius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public BannerRadiusImageView(Context context) {
        this(context, null);
    }

    public BannerRadiusImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 6dp in pixels; at density 2 the radius is 12 px.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is only rebuilt here, so it always matches the current view size from (0, 0) to
        // (w, h).
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring to this count limits the clip to the image, leaving later drawing
        // on the same canvas unclipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
