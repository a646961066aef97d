/*
 * Custom view that draws an optional icon followed by one line of text, laid out from a TipsStyle.
 * setUiStyle stores the style, and applyStyle turns it into a scaled bitmap, paint settings and
 * cached sizes. onMeasure and onDraw then read only those cached fields. The width wraps the icon,
 * gaps and text unless the parent fixes it, and the height is the content height plus padding.
 * Nothing is drawn until a style with non-empty text has been set.
 */
package com.tencent.map.navi.toast;

import app.util.AppKeyUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.navi.surport.logutil.TLog;

/**
 * 前置图标 + 文字的自定义View，类似于Tag标签
 */
public class IconWithTextView extends View {
    private Context context;
    //图标
    private Bitmap icon;
    //文字
    private String text;
    //文字画笔
    private Paint textPaint;
    private Paint iconPaint;
    //文字区域
    private Rect textBounds;
    //内容总高度
    private int contentHeight;
    //图标区域高度
    private int iconHeight;
    /**
     * Horizontal space reserved before the text. It is set to the icon width and stays 0 if no
     * style with an icon is ever applied.
     */
    private int iconMarginStart;
    //图标和文字之间间距
    private int textGap;
    /**
     * Null until setUiStyle is called, and onDraw draws nothing while it is null.
     */
    private TipsPopupWindow.TipsStyle style;

    public IconWithTextView(Context context) {
        this(context, null);
    }

    public IconWithTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconWithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Must run in the constructor, because onMeasure and onDraw use textPaint and textBounds
        // without null checks.
        initPaints();
    }

    private void initPaints() {
        textPaint = new Paint();
        if (textBounds == null)
            textBounds = new Rect();
        iconPaint = new Paint();
    }

    private void applyStyle() {
        if (style == null)
            return;
        // Only positive resource ids take the icon branch; TipsStyleFactory uses -1 for none, and
        // an unset style keeps 0. Without an icon, iconMarginStart, iconHeight and textGap keep
        // whatever an earlier style set.
        if (style.getIconRes() > 0) {
            iconMarginStart = style.getIconWidth();
            iconHeight = style.getIconHeight();
            icon = BitmapFactory.decodeResource(context.getResources(), style.getIconRes());
            icon = AppKeyUtil.scaleBitmap(icon, style.getIconWidth(),
                    style.getIconHeight());
            // The content height is the larger of the icon height and the minimum height; for
            // example, an 18dp icon and a 16dp minimum give 18dp.
            contentHeight = (style.getIconHeight() >= style.getMinHeight()) ? style.getIconHeight() : style.getMinHeight();
            textGap = style.getHorizontalMargin();
        } else {
            // Without an icon the height is a fixed 18dp, and the style's minimum height is
            // ignored.
            contentHeight = (int) AppKeyUtil.dpToPx(context, 18);
        }
        text = style.getText();
        if (textBounds != null) {
            int textSize = style.getTextSize();
            if (text != null) {
                // Text of 18 or more characters is drawn 1sp smaller so that long messages fit.
                int mostCount = 18;
                if (text.length() >= mostCount) {
                    textSize -= AppKeyUtil.spToPx(context,1);
                }
            } else {
                // Null text becomes empty, so the later getTextBounds calls in onMeasure and
                // onDraw always receive a string.
                text = "";
            }
            // A zero or negative size, such as from a style that never set one, falls back to
            // 16sp.
            if (textSize <= 0) {
                textSize = AppKeyUtil.spToPx(context, 16);
            }
            textPaint.setTextSize(textSize);
            textPaint.setColor(style.getTextColor());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (style == null)
            return;
        // Checks the style's own text rather than the cached copy; an empty message draws nothing
        // at all, not even the icon.
        if (style.text == null || style.text.isEmpty()) {
            TLog.d("navi", 1, "tipsMessage is null !!");
            return;
        }
        if (icon != null) {
            // Centres the icon vertically: it is drawn (contentHeight - iconHeight) / 2 below the
            // top padding.
            canvas.drawBitmap(icon, getPaddingLeft(), ((contentHeight - iconHeight) / 2 + getPaddingTop()), iconPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // With CENTER alignment, x marks the text's centre. Adding textBounds.centerX(), about
        // half the text width, makes the text start right after the padding, icon and gap.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Baseline = middle of the content minus (ascent + descent) / 2. Because ascent is
        // negative, this centres the glyph box vertically.
        canvas.drawText(text, (iconMarginStart + textGap + textBounds.centerX() + getPaddingLeft()),
                (contentHeight / 2 + getPaddingTop() - fm.ascent / 2 - fm.descent / 2), textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int measureWidth = widthSize;
        int measureHeight = heightSize;
        // The width is computed from the content only when the parent does not give an exact
        // width.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            // Before any style has been applied the text is null, so the size already set by
            // super.onMeasure is kept.
            if (text == null) {
                return;
            }
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // The gap is counted twice, once before and once after the text. For example, text
            // 100px wide, an 18dp icon and an 8dp gap give 100px + 18dp + 16dp, plus padding.
            int textGap = 2;
            measureWidth = textBounds.width() + iconMarginStart + textGap * this.textGap + getPaddingLeft() + getPaddingRight();
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            measureHeight = contentHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * TipsPopupWindow calls this before the window is shown, so the first measure already sees the
     * applied sizes.
     */
    public void setUiStyle(TipsPopupWindow.TipsStyle style) {
        this.style = style;
        applyStyle();
        invalidate();
    }

}
