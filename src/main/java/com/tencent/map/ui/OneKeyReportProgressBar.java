/*
 * Draws a pill-shaped record button: an outer rounded border, an inner fill clipped to rounded
 * corners with a progress band growing from the left, a marker (square-ish dot or circle) and a
 * label. All geometry comes from dp and sp defaults filled in by initDefaults at construction.
 * Paints and rects are built once and reused across onDraw calls. The label reads the static
 * recordSeconds, which is shared by every instance: 0 shows "开始录音" placed after the circle
 * position, and any other value shows "录音中(n)" placed after the dot position.
 */
package com.tencent.map.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OneKeyReportProgressBar extends View {
   /**
    * Zero in any size or colour field means unset; initDefaults replaces it.
    */
   private int backgroundColor = 0;
   private Rect textBounds;
   private int cornerRadius;
   private Path clipPath;
   private Paint backgroundPaint;
   private int barWidth = 0;
   private int barHeight = 0;
   private Paint borderPaint;
   private int borderColor = 0;
   private int padding = 0;
   private int progressColor = 0;
   private RectF backgroundRect;
   private RectF borderRect;
   private RectF progressRect;
   private Paint progressPaint;
   /**
    * Fraction of barWidth to fill; drawProgress caps anything above 1 at the full width.
    */
   private double progress = 0.0D;
   private RectF dotRect;
   private Paint dotPaint;
   private int dotColor = -1099720;
   private int dotRadius;
   private int dotSize;
   private int dotLeft;
   private Paint circlePaint;
   private int circleLeft;
   private int circleRadius;
   private int circleColor = -1099720;
   private Paint textPaint;
   private int textColor = -15658735;
   private int textSize;
   private int textPadding;
   /**
    * Static, so every instance shows the same count.
    */
   private static int recordSeconds = 0;
   /**
    * Chooses between the rounded dot and the circle marker.
    */
   private boolean showDot = false;

   public OneKeyReportProgressBar(Context context) {
      this(context, (AttributeSet)null);
   }

   public OneKeyReportProgressBar(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public void setProgressBarListener(OneKeyReportProgressBar.ProgressBarListener listener) {
   }

   public OneKeyReportProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initDefaults(context);
   }

   /**
    * The border is drawn unclipped first. The fill and progress are drawn inside the rounded clip,
    * and restore lifts the clip so the marker and label draw on top without being clipped.
    */
   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawBorder(canvas);
      canvas.save();
      this.clipBackground(canvas);
      this.drawBackground(canvas);
      this.drawProgress(canvas);
      canvas.restore();
      if(this.showDot) {
         this.drawRoundDot(canvas);
      } else {
         this.drawCircle(canvas);
      }

      this.drawLabel(canvas);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   /**
    * Each field is filled only if still 0; every field starts at 0 here, so all defaults apply.
    * initPaints runs last because it reads the colours.
    */
   private void initDefaults(Context context) {
      if(this.barWidth == 0) {
         this.barWidth = this.dpToPx(context, 148.0F);
      }

      if(this.barHeight == 0) {
         this.barHeight = this.dpToPx(context, 42.0F);
      }

      if(this.backgroundColor == 0) {
         this.backgroundColor = -1;
      }

      if(this.padding == 0) {
         this.padding = this.dpToPx(context, 2.0F);
      }

      if(this.borderColor == 0) {
         this.borderColor = -13421773;
      }

      if(this.progressColor == 0) {
         this.progressColor = -26215;
      }

      if(this.cornerRadius == 0) {
         this.cornerRadius = this.dpToPx(context, 23.0F);
      }

      if(this.dotRadius == 0) {
         this.dotRadius = this.dpToPx(context, 2.0F);
      }

      if(this.dotSize == 0) {
         this.dotSize = this.dpToPx(context, 18.0F);
      }

      if(this.dotLeft == 0) {
         this.dotLeft = this.dpToPx(context, 27.0F);
      }

      if(this.circleRadius == 0) {
         this.circleRadius = this.dpToPx(context, 10.0F);
      }

      if(this.circleLeft == 0) {
         this.circleLeft = this.dpToPx(context, 32.0F);
      }

      if(this.textSize == 0) {
         this.textSize = this.spToPx(context, 16.0F);
      }

      if(this.textPadding == 0) {
         this.textPadding = this.dpToPx(context, 6.0F);
      }

      this.initPaints();
   }

   /**
    * Colours are copied into the Paints when they are created, so later changes to the colour
    * fields do not reach an existing Paint.
    */
   private void initPaints() {
      if(this.backgroundPaint == null) {
         this.backgroundPaint = new Paint();
         this.backgroundPaint.setColor(this.backgroundColor);
         this.backgroundPaint.setAntiAlias(true);
      }

      if(this.borderPaint == null) {
         this.borderPaint = new Paint();
         this.borderPaint.setColor(this.borderColor);
         this.borderPaint.setAntiAlias(true);
      }

      if(this.progressPaint == null) {
         this.progressPaint = new Paint();
         this.progressPaint.setColor(this.progressColor);
         this.progressPaint.setAntiAlias(true);
      }

      if(this.dotPaint == null) {
         this.dotPaint = new Paint();
         this.dotPaint.setColor(this.dotColor);
         this.dotPaint.setAntiAlias(true);
      }

      if(this.textPaint == null) {
         this.textPaint = new Paint();
         this.textPaint.setColor(this.textColor);
         this.textPaint.setTextSize((float)this.textSize);
         this.textPaint.setStyle(Paint.Style.FILL);
         this.textPaint.setTextAlign(Paint.Align.CENTER);
      }

      if(this.circlePaint == null) {
         this.circlePaint = new Paint();
         this.circlePaint.setColor(this.circleColor);
         this.circlePaint.setAntiAlias(true);
      }

   }

   private void drawBackground(Canvas canvas) {
      if(this.backgroundRect == null) {
         // The fill is inset by padding on every side; the border drawn behind it is 2*padding
         // larger, so a padding-wide border ring shows around the fill.
         this.backgroundRect = new RectF((float)this.padding, (float)this.padding, (float)(this.barWidth + this.padding), (float)(this.barHeight + this.padding));
      }

      canvas.drawRect(this.backgroundRect, this.backgroundPaint);
   }

   private void drawBorder(Canvas canvas) {
      if(this.borderRect == null) {
         // Example at density 1: 148+4 by 42+4, so a 152x46px border.
         this.borderRect = new RectF(0.0F, 0.0F, (float)(this.barWidth + this.padding * 2), (float)(this.barHeight + this.padding * 2));
      }

      canvas.drawRoundRect(this.borderRect, (float)this.cornerRadius, (float)this.cornerRadius, this.borderPaint);
   }

   private void drawProgress(Canvas canvas) {
      // Example at density 2: barWidth 296px and progress 0.5 give 148px, so the band's right edge
      // is 148+4=152.
      float scaledWidth = (float)((double)this.barWidth * this.progress);
      float progressWidth = scaledWidth;
      if(scaledWidth > (float)this.barWidth) {
         progressWidth = (float)this.barWidth;
      }

      if(this.progressRect == null) {
         // Reuses the rect after the first frame instead of allocating one per draw.
         this.progressRect = new RectF((float)this.padding, (float)this.padding, progressWidth + (float)this.padding, (float)(this.barHeight + this.padding));
      } else {
         this.progressRect.left = (float)this.padding;
         this.progressRect.top = (float)this.padding;
         this.progressRect.right = progressWidth + (float)this.padding;
         this.progressRect.bottom = (float)(this.barHeight + this.padding);
      }

      canvas.drawRect(this.progressRect, this.progressPaint);
   }

   /**
    * The path is built once and shares backgroundRect with drawBackground; because the clip runs
    * first in onDraw, it normally creates that rect.
    */
   private void clipBackground(Canvas canvas) {
      if(this.clipPath == null) {
         this.clipPath = new Path();
         if(this.backgroundRect == null) {
            this.backgroundRect = new RectF((float)this.padding, (float)this.padding, (float)(this.barWidth + this.padding), (float)(this.barHeight + this.padding));
         }

         // Eight values are the x and y radii of each of the four corners.
         this.clipPath.addRoundRect(this.backgroundRect, new float[]{(float)this.cornerRadius, (float)this.cornerRadius, (float)this.cornerRadius, (float)this.cornerRadius, (float)this.cornerRadius, (float)this.cornerRadius, (float)this.cornerRadius, (float)this.cornerRadius}, Path.Direction.CW);
      }

      canvas.clipPath(this.clipPath);
   }

   private void drawRoundDot(Canvas canvas) {
      if(this.dotRect == null) {
         // Centred vertically: at density 1 the top is 2+(42-18)/2=14 and the bottom is 32.
         this.dotRect = new RectF((float)(this.dotLeft + this.padding), (float)this.padding + (float)(this.barHeight - this.dotSize) / 2.0F, (float)(this.dotLeft + this.padding + this.dotSize), (float)this.padding + (float)(this.barHeight - this.dotSize) / 2.0F + (float)this.dotSize);
      }

      canvas.drawRoundRect(this.dotRect, (float)this.dotRadius, (float)this.dotRadius, this.dotPaint);
   }

   private void drawCircle(Canvas canvas) {
      // At density 1 the centre is x=32+10+2=44 and y=10+(42-20)/2+2=23, which is the bar's
      // vertical middle.
      canvas.drawCircle((float)(this.circleLeft + this.circleRadius + this.padding), (float)(this.circleRadius + (this.barHeight - this.circleRadius * 2) / 2 + this.padding), (float)this.circleRadius, this.circlePaint);
   }

   private void drawLabel(Canvas canvas) {
      if(this.textBounds == null) {
         this.textBounds = new Rect();
      }

      String label = "录音中(" + recordSeconds + ")";
      // The label starts textPadding past the dot's right edge, or past the circle's right edge
      // when recordSeconds is 0.
      float textLeft = (float)(this.textPadding + this.dotSize + this.dotLeft + this.padding);
      if(recordSeconds == 0) {
         label = "开始录音";
         textLeft = (float)(this.textPadding + this.circleRadius * 2 + this.circleLeft + this.padding);
      }

      this.textPaint.getTextBounds(label, 0, label.length(), this.textBounds);
      Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
      // textAlign is CENTER, so x is the label's centre: the left edge plus the centre of its
      // measured bounds.
      float textX = textLeft + (float)this.textBounds.centerX();
      float ascentHeight = -fontMetrics.ascent;
      // The baseline is the bar's middle plus half the ascent minus half the descent, which
      // centres the glyphs vertically.
      canvas.drawText(label, textX, (float)(this.barHeight / 2 + this.padding) + ascentHeight / 2.0F - fontMetrics.descent / 2.0F, this.textPaint);
   }

   private int dpToPx(Context context, float dp) {
      // Adding 0.5 before truncating rounds to nearest: 2dp at density 1.75 is 3.5, and 3.5+0.5
      // gives 4px.
      return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);
   }

   private int spToPx(Context context, float sp) {
      return (int)(sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
   }

   public interface ProgressBarListener {
   }
}
