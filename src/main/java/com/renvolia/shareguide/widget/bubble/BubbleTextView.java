package com.renvolia.shareguide.widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn as a speech bubble: a rounded box in a fill colour with a border, and, for
 * ArrowDirection.Down, a small arrow under its centre (the chat room uses it to mark the current
 * tab). The arrow's height is added to the bottom padding so the text stays inside the box.
 */
public class BubbleTextView extends AppCompatTextView implements BubbleStyle {
    private final float cornerRadius;
    private final float arrowWidth;
    private final float arrowHeight;
    private final float borderWidth;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Path arrow = new Path();
    private final RectF box = new RectF();
    private ArrowDirection arrowDirection = ArrowDirection.None;
    /**
     * Bottom padding from the layout, before any arrow space was added.
     */
    private final int basePaddingBottom;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 4 * density;
        arrowWidth = 12 * density;
        arrowHeight = 6 * density;
        // A 1 dp border; arrow 12 dp wide and 6 dp tall, e.g. 24 x 12 px at density 2.
        borderWidth = density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(Color.WHITE);
        basePaddingBottom = getPaddingBottom();
    }

    @Override
    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    @Override
    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    public void setArrowDirection(ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
        // The text area is pushed up by the arrow's height, e.g. 12 px at density 2, so text is
        // never drawn over the arrow.
        int extra = arrowDirection == ArrowDirection.Down ? Math.round(arrowHeight) : 0;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), basePaddingBottom + extra);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the path, so the outline is inset by half its width to keep the
        // border inside the view.
        float half = borderWidth / 2;
        float bottom = getHeight() - half;
        if (arrowDirection == ArrowDirection.Down) {
            // The box ends above the arrow, and the arrow tip then reaches the view's bottom edge
            // less half the border.
            bottom -= arrowHeight;
        }
        box.set(half, half, getWidth() - half, bottom);
        path.reset();
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW);
        if (arrowDirection == ArrowDirection.Down) {
            float centre = getWidth() / 2f;
            arrow.reset();
            // Starts just inside the box so the arrow joins it without a seam.
            arrow.moveTo(centre - arrowWidth / 2, bottom - half);
            arrow.lineTo(centre, bottom + arrowHeight);
            arrow.lineTo(centre + arrowWidth / 2, bottom - half);
            arrow.close();
            // The union makes box and arrow one outline, so the border runs around both without a
            // line between them.
            path.op(arrow, Path.Op.UNION);
        }
        // Fill, then border, then text, so the text is drawn over the bubble.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, borderPaint);
        super.onDraw(canvas);
    }
}
