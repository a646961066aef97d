/*
 * Draws a gradient bar whose filled length is the view width times progress. The top-left corner
 * is a quarter circle, and so is the top-right once the bar reaches it, so the bar matches a panel
 * with rounded top corners. setProgress stores the value and invalidates; onDraw builds the shape
 * from arcs, a rectangle and a path, reusing one RectF and one Path.
 */
package com.tencent.map.navi.ui.car;

import app.util.AppKeyUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

public class ProgressView extends View {
   private RectF rect;
   private Paint paint;
   private Path path;
   /**
    * The 60dp height and 20dp radius match the panel height and corner radius used by
    * EnlargedIntersectionView.
    */
   private int barHeight;
   private float progress = 0.0F;
   private int radius;

   public ProgressView(Context context) {
      super(context);
      this.barHeight = (int)AppKeyUtil.dp2px(this.getContext(), 60.0F);
      this.radius = (int)AppKeyUtil.dp2px(this.getContext(), 20.0F);
      this.initPaint();
   }

   private void initPaint() {
      this.paint = new Paint();
      // The gradient spans the screen width less 20dp, the panel's width between its 10dp margins;
      // beyond that, CLAMP repeats the end colour.
      Shader shader = new LinearGradient(0.0F, 0.0F, AppKeyUtil.getScreenWidth(this.getContext()) - AppKeyUtil.dp2px(this.getContext(), 20.0F), 0.0F, new int[]{-15585608, -16027905}, (float[])null, Shader.TileMode.CLAMP);
      this.paint.setShader(shader);
      if (this.path == null) {
         this.path = new Path();
      }

   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      float right = (float)this.getWidth() * this.progress;
      int cornerRadius = this.radius;
      // Nothing is drawn below a quarter of the radius, and up to the radius the bar is widened to
      // the full radius so the corner arc stays whole. Example with radius 40 and width 1000:
      // progress 0.02 gives 20, drawn as 40. Progress 0.98 gives 980, past 960, so the right
      // corner arc and strip are drawn and the path stops at 960.
      if ((double)right >= 0.25D * (double)cornerRadius) {
         if (right <= (float)cornerRadius) {
            right = (float)cornerRadius;
         } else if (right > (float)(this.getWidth() - this.radius)) {
            canvas.drawArc(this.obtainRect(this.getWidth() - this.radius * 2, 0, this.getWidth(), this.radius * 2), -90.0F, 90.0F, true, this.paint);
            canvas.drawRect(this.obtainRect(this.getWidth() - this.radius, this.radius, this.getWidth(), this.barHeight), this.paint);
            right = (float)(this.getWidth() - this.radius);
         }

         // The path skips the radius square that this top-left quarter circle covers and fills the
         // rest out to right.
         canvas.drawArc(this.obtainRect(0, 0, this.radius * 2, this.radius * 2), 180.0F, 90.0F, true, this.paint);
         this.path.reset();
         this.path.moveTo(0.0F, (float)this.barHeight);
         this.path.lineTo(0.0F, (float)this.radius);
         this.path.lineTo((float)this.radius, (float)this.radius);
         this.path.lineTo((float)this.radius, 0.0F);
         this.path.lineTo(right, 0.0F);
         this.path.lineTo(right, (float)this.barHeight);
         this.path.close();
         canvas.drawPath(this.path, this.paint);
      }
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   public void setProgress(float value) {
      // Values outside 0..100 are ignored without a redraw; onDraw uses the value as a fraction of
      // the width.
      if (value >= 0.0F && value <= 100.0F) {
         // the bar shows the remaining part
         this.progress = value;
         this.invalidate();
      }

   }

   /**
    * Returns the same RectF each time, overwritten, which avoids allocating in onDraw; each result
    * must be used before the next call.
    */
   private RectF obtainRect(int left, int top, int right, int bottom) {
      if (this.rect == null) {
         this.rect = new RectF((float)left, (float)top, (float)right, (float)bottom);
      } else {
         this.rect.left = (float)left;
         this.rect.top = (float)top;
         this.rect.right = (float)right;
         this.rect.bottom = (float)bottom;
      }

      return this.rect;
   }
}
