/*
 * Computes where a bitmap fits in a strip across the screen width. The bitmap is scaled to a fixed
 * height, then centred between two side gaps or, if too wide, shrunk to the space left.
 * createPanel tries the wider gaps first; when the bitmap doesn't fit, it retries with a smaller
 * first gap and marks the result compactMode.
 */
package com.tencent.map.navi.ui.car;

import app.util.AppKeyUtil;

import android.content.Context;
import android.graphics.Bitmap;

public class IntersectionPanelFactory {
   /**
    * The retry can still be width-limited, and the caller gets whatever the second pass computed.
    */
   public static IntersectionPanelFactory.PanelLayout createPanel(Context context, Bitmap bitmap) {
      IntersectionPanelFactory.PanelLayout layout = createPanelWithSizes(context, bitmap, 56, 84, 44);
      if (layout.isWidthLimited) {
         layout = createPanelWithSizes(context, bitmap, 56, 10, 44);
         layout.compactMode = true;
      }

      return layout;
   }

   /**
    * Fits the bitmap, scaled to the given height in dp, into the screen width left between the two margins in dp.
    */
   public static PanelLayout createPanelWithSizes(Context context, Bitmap bitmap, int ratioP,
                                                  int minWidth, int maxWidth) {
      if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
         int screenWidth = AppKeyUtil.getScreenWidth(context);
         int minWidthPx = (int)AppKeyUtil.dp2px(context, (float)minWidth);
         int maxWidthPx = (int)AppKeyUtil.dp2px(context, (float)maxWidth);
         int targetHeight = (int)AppKeyUtil.dp2px(context, (float)ratioP);
         // Example in px: a target of 168 and a 400 x 200 bitmap give 336. With screen 1080 and
         // gaps 252 and 132, 696 is available, leaving 180 extra on each side.
         int scaledWidth = bitmap.getWidth() * targetHeight / bitmap.getHeight();
         PanelLayout layout = new PanelLayout();
         int availableWidth = screenWidth - minWidthPx - maxWidthPx;
         // height holds the size across the screen and width the fixed height, while topMargin and
         // bottomMargin hold the two gaps. When too wide, the size across becomes the available
         // width and the other side shrinks in proportion: 1680 gives 696 and 696*168/1680 = 69.
         if (availableWidth < scaledWidth) {
            layout.isWidthLimited = true;
            layout.height = availableWidth;
            layout.width = availableWidth * targetHeight / scaledWidth;
            layout.topMargin = minWidthPx;
            layout.bottomMargin = maxWidthPx;
         } else {
            layout.isWidthLimited = false;
            layout.height = scaledWidth;
            layout.width = targetHeight;
            int extraMargin = (availableWidth - scaledWidth) / 2;
            layout.topMargin = minWidthPx + extraMargin;
            layout.bottomMargin = maxWidthPx + extraMargin;
         }

         return layout;
      } else {
         // A null or empty bitmap yields all zeros and isWidthLimited false, so createPanel does
         // not retry.
         return new PanelLayout();
      }
   }

   public static class PanelLayout {
      public boolean isWidthLimited = false;
      public int height;
      public int width;
      public int topMargin;
      public int bottomMargin;
      public boolean compactMode = false;

      public PanelLayout() {
      }
   }
}
