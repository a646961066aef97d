/*
 * Shows a navigation guidance panel above an optional enlarged intersection image. The panel holds
 * a ProgressView bar behind a row of views: a distance, a turn icon, road-name text with a fixed
 * two-character prefix, and a label with the following turn icon. The constructor derives the
 * image width from the screen width and its height from the aspect ratio. initViews then builds
 * the panel and applies the side margins through setPanelRegionMargin. setEnlargedImage creates
 * the image view lazily, places it BELOW the panel and forwards its taps to the registered
 * PanelClickListeners, while setRoadInfo and setGuideState feed the texts and the bar.
 */
package com.tencent.map.navi.ui.car;

import app.util.AppKeyUtil;
import app.util.ViewIdUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class EnlargedIntersectionView extends RelativeLayout {
   /**
    * Read only at the end of initViews; setPanelVisible changes it and also toggles the panel
    * directly.
    */
   private boolean panelVisible = true;
   private ImageView enlargedImageView;
   private RelativeLayout panelLayout;
   private TextView distanceTextView;
   private ImageView nextTurnImageView;
   private boolean nightMode = false;
   /**
    * Starts equal to progressHeight; initViews uses it as the height of both the panel and the
    * progress bar, and setPanelVisible sets it to 0 when hidden.
    */
   private int panelHeight;
   /**
    * The 10dp top margin that initViews gives this view, also reported by getEnlargedTop.
    */
   private final int enlargedTop;
   /**
    * The 60dp panel height; it is also the base of getPanelHeightWithTop.
    */
   private final int progressHeight;
   /**
    * Copy-on-write, so the click loop walks a snapshot and a listener may add or remove listeners
    * during its own callback.
    */
   private CopyOnWriteArrayList<PanelClickListener> listeners = new CopyOnWriteArrayList<>();
   private ProgressView progressView;
   /**
    * Always recomputed as enlargedWidth / aspectRatio, truncated; a width of 1040 at ratio 2.0
    * gives 520.
    */
   private int enlargedHeight;
   private int enlargedWidth;
   private float aspectRatio;
   /**
    * The last scaled, rounded bitmap shown in the image view; setEnlargedImage(null) recycles it.
    */
   private Bitmap enlargedBitmap = null;
   private TextView roadNameTextView;
   private TextView nextTurnTextView;
   private String roadName;
   private int distance;
   /**
    * View id of panelLayout, the anchor for the image view's BELOW rule.
    */
   private int panelId;
   private ImageView intersectionImageView;

   public void setPlaceholderText(String text) {
   }

   public EnlargedIntersectionView(Context context, float aspectRatio) {
      super(context);
      // Screen width less 20dp, the same span the two 10dp side margins leave;
      // setPanelRegionMargin later recomputes it from the actual margins. For example, screen 1080
      // with 20dp = 40 px gives 1040.
      this.enlargedWidth = AppKeyUtil.getScreenWidth(context) - (int)AppKeyUtil.dp2px(context, 20.0F);
      this.aspectRatio = aspectRatio;
      this.enlargedHeight = (int)((float)this.enlargedWidth / this.aspectRatio);
      this.progressHeight = (int)AppKeyUtil.dp2px(context, 60.0F);
      this.enlargedTop = (int)AppKeyUtil.dp2px(context, 10.0F);
      this.panelHeight = this.progressHeight;
      // Must run after the fields above are set: the panel is sized from panelHeight, and
      // setPanelRegionMargin divides by aspectRatio.
      this.initViews(context);
   }

   /**
    * Creates the view only once, and later calls keep the existing view and its layout. Its width
    * is MATCH_PARENT and its height is enlargedHeight as it stood at creation.
    */
   private void createEnlargedImageView() {
      if (this.enlargedImageView == null) {
         this.enlargedImageView = new ImageView(this.getContext());
         this.enlargedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
         LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, this.enlargedHeight);
         // The image sits under the panel; panelId must be set first, which initViews does in
         // the constructor.
         params.addRule(RelativeLayout.BELOW, this.panelId);
         params.addRule(RelativeLayout.CENTER_HORIZONTAL);
         this.addView(this.enlargedImageView, params);
      }
   }

   /**
    * Does nothing until the image view exists; otherwise it replaces the MATCH_PARENT width with
    * an explicit one.
    */
   private void resizeEnlargedImageView(int width, int height) {
      if (this.enlargedImageView != null) {
         LayoutParams params = (LayoutParams)this.enlargedImageView.getLayoutParams();
         params.height = height;
         params.width = width;
         this.enlargedImageView.setLayoutParams(params);
      }
   }

   /**
    * Clearing the field makes the next createEnlargedImageView build a fresh view, which then
    * needs bindEnlargedImageClick again.
    */
   private void removeEnlargedImageView() {
      if (this.enlargedImageView != null) {
         this.removeView(this.enlargedImageView);
         this.enlargedImageView = null;
      }
   }

   /**
    * The ProgressView is added to the panel first so it draws behind the rest. The other children
    * form a left-to-right chain through RIGHT_OF rules: distance, intersection icon, road name,
    * next-turn text, next-turn icon.
    */
   private void initViews(Context context) {
      this.panelLayout = new RelativeLayout(context);
      int id = ViewIdUtil.generateId();
      this.panelId = id;
      this.panelLayout.setId(this.panelId);
      // nightMode is still false here, so the day colour is used until setDayNightMode changes it.
      this.panelLayout.setBackgroundDrawable(this.createPanelBackground(this.nightMode));
      LayoutParams panelParams = new LayoutParams(LayoutParams.MATCH_PARENT, this.panelHeight);
      this.addView(this.panelLayout, panelParams);
      int horizontalMargin = (int)AppKeyUtil.dp2px(context, 10.0F);
      // Runs before any image view exists, so it only sets this view's margins and recomputes the
      // image size; the params are created here because none are set yet.
      this.setPanelRegionMargin(horizontalMargin, this.enlargedTop, horizontalMargin);
      this.progressView = new ProgressView(this.getContext());
      LayoutParams progressParams = new LayoutParams(LayoutParams.MATCH_PARENT, this.panelHeight);
      // Stays hidden until setGuideState supplies a progress value.
      this.progressView.setVisibility(View.INVISIBLE);
      this.panelLayout.addView(this.progressView, progressParams);
      this.distanceTextView = new TextView(context);
      this.distanceTextView.setMaxLines(1);
      this.distanceTextView.setEllipsize(TextUtils.TruncateAt.END);
      this.distanceTextView.setIncludeFontPadding(false);
      int distanceId = ViewIdUtil.generateId();
      this.distanceTextView.setId(distanceId);
      LayoutParams distanceParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      // Each child is vertically centred and placed right of the previous one, so the ids must be
      // set before the next child refers to them.
      distanceParams.addRule(RelativeLayout.CENTER_VERTICAL);
      distanceParams.leftMargin = (int)AppKeyUtil.dp2px(context, 15.0F);
      this.panelLayout.addView(this.distanceTextView, distanceParams);
      this.intersectionImageView = new ImageView(context);
      int intersectionId = ViewIdUtil.generateId();
      this.intersectionImageView.setId(intersectionId);
      int intersectionSize = (int)AppKeyUtil.dp2px(context, 44.0F);
      LayoutParams intersectionParams = new LayoutParams(intersectionSize, intersectionSize);
      intersectionParams.addRule(RelativeLayout.RIGHT_OF, distanceId);
      intersectionParams.addRule(RelativeLayout.CENTER_VERTICAL);
      intersectionParams.leftMargin = intersectionParams.rightMargin = (int)AppKeyUtil.dp2px(context, 4.0F);
      this.panelLayout.addView(this.intersectionImageView, intersectionParams);
      this.roadNameTextView = new TextView(context);
      this.roadNameTextView.setMaxLines(1);
      this.roadNameTextView.setEllipsize(TextUtils.TruncateAt.END);
      this.roadNameTextView.setIncludeFontPadding(false);
      int roadNameId = ViewIdUtil.generateId();
      this.roadNameTextView.setId(roadNameId);
      LayoutParams roadNameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      roadNameParams.addRule(RelativeLayout.RIGHT_OF, intersectionId);
      roadNameParams.addRule(RelativeLayout.CENTER_VERTICAL);
      roadNameParams.rightMargin = horizontalMargin;
      this.panelLayout.addView(this.roadNameTextView, roadNameParams);
      this.nextTurnTextView = new TextView(context);
      this.nextTurnTextView.setMaxLines(1);
      this.nextTurnTextView.setEllipsize(TextUtils.TruncateAt.END);
      this.nextTurnTextView.setIncludeFontPadding(false);
      int nextTurnTextId = ViewIdUtil.generateId();
      this.nextTurnTextView.setId(nextTurnTextId);
      LayoutParams nextTurnTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      nextTurnTextParams.addRule(RelativeLayout.RIGHT_OF, roadNameId);
      nextTurnTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
      this.panelLayout.addView(this.nextTurnTextView, nextTurnTextParams);
      this.nextTurnImageView = new ImageView(context);
      int nextTurnIconId = ViewIdUtil.generateId();
      this.nextTurnImageView.setId(nextTurnIconId);
      int nextTurnIconSize = (int)AppKeyUtil.dp2px(context, 24.0F);
      LayoutParams nextTurnIconParams = new LayoutParams(nextTurnIconSize, nextTurnIconSize);
      nextTurnIconParams.addRule(RelativeLayout.RIGHT_OF, nextTurnTextId);
      nextTurnIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
      nextTurnIconParams.leftMargin = (int)AppKeyUtil.dp2px(context, 2.0F);
      this.panelLayout.addView(this.nextTurnImageView, nextTurnIconParams);
      if (!this.panelVisible) {
         this.panelLayout.setVisibility(View.GONE);
      }
   }

   /**
    * Stores both values and redraws both texts from them.
    */
   public void setRoadInfo(int distance, String roadName) {
      this.distance = distance;
      if (this.roadName != null) {
         this.roadName.equals(roadName);
      }

      this.roadName = roadName;
      this.updateDistanceText(distance);
      this.updateRoadNameText();
   }

   private void updateRoadNameText() {
      // String.format with %s turns a null roadName into the text "null".
      String enterText = "进入 " + String.format(Locale.getDefault(), "%s", this.roadName);
      SpannableString spannable = new SpannableString(enterText);
      // The spans 0..2 cover the prefix and 2..end cover the space and the road name. Both parts
      // are 16dip bold; only the colour differs, translucent white against plain white.
      spannable.setSpan(new AbsoluteSizeSpan(16, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#66FFFFFF")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new AbsoluteSizeSpan(16, true), 2, enterText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 2, enterText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new StyleSpan(Typeface.BOLD), 2, enterText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.roadNameTextView.setText(spannable);
   }

   /**
    * Splits the formatted distance into a number part at textSize and a unit part at 16dip.
    * Example: a one-character unit at index 3 gives the number 0..3 at 40dip and the unit 3..4; a
    * two-character unit at index 3 gives 3..5.
    */
   private void updateDistanceText(int distance) {
      String distanceText = AppKeyUtil.formatDistance(distance, false);
      String formattedDistance = String.format(Locale.getDefault(), "%s", distanceText);
      int startIndex;
      int endIndex;
      int textSize;

      // A zero distance is replaced by a fixed two-character word. Setting start and end both to 2
      // makes the whole word the 32dip part and leaves the unit span empty.
      if (distanceText.equals("0米")) {
         startIndex = 2;
         textSize = 32;
         formattedDistance = "现在";
         endIndex = 2;
      } else {
         textSize = 40;
         // Any other text must end with the one-character unit or contain the two-character one.
         // If neither is found, indexOf returns -1 and setSpan throws on the negative range.
         if (!distanceText.endsWith("米")) {
            int unitIndex = formattedDistance.indexOf("公里");
            startIndex = unitIndex;
            endIndex = unitIndex + 2;
         } else {
            int unitIndex = formattedDistance.indexOf("米");
            startIndex = unitIndex;
            endIndex = unitIndex + 1;
         }
      }

      SpannableString spannable = new SpannableString(formattedDistance);
      spannable.setSpan(new AbsoluteSizeSpan(textSize, true), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new AbsoluteSizeSpan(16, true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new ForegroundColorSpan(Color.WHITE), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.distanceTextView.setText(spannable);
   }

   /**
    * Builds a new drawable on each call; setShape(0) is GradientDrawable.RECTANGLE. The 20dp
    * radius equals ProgressView's corner radius, so the bar follows the panel's rounded top.
    */
   private GradientDrawable createPanelBackground(boolean night) {
      int color = night ? Color.parseColor("#1B1F26") : Color.parseColor("#121D33");
      float radius = AppKeyUtil.dp2px(this.getContext(), 20.0F);
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(0);
      // only the top corners are rounded
      float[] corners = new float[]{radius, radius, radius, radius, 0.0F, 0.0F, 0.0F, 0.0F};
      drawable.setCornerRadii(corners);
      drawable.setColor(color);
      return drawable;
   }

   public void setGPSSignal(Boolean gpsSignal) {
   }

   /**
    * Rebuilds the background only when the mode actually changes.
    */
   public void setDayNightMode(boolean night) {
      if (this.nightMode != night) {
         this.nightMode = night;
         this.panelLayout.setBackgroundDrawable(this.createPanelBackground(this.nightMode));
      }
   }

   /**
    * Only stores the ratio; enlargedHeight is recomputed from it at the next setPanelRegionMargin
    * call.
    */
   public void setEnlargedIntersectionAspectRatio(float ratio) {
      this.aspectRatio = ratio;
   }

   /**
    * Expects exactly three values (left, top, right); any other count does nothing. A value of -1
    * keeps that margin as it is, but the width still subtracts the 10dp default for that side.
    * Example: screen 1080, left 20, right -1 and 10dp = 20 px give a width of 1040, which at ratio
    * 2.0 gives a height of 520.
    */
   public void setPanelRegionMargin(int... margins) {
      if (margins != null && margins.length == 3) {
         int leftMargin = margins[0];
         int topMargin = margins[1];
         int rightMargin = margins[2];
         // The cast requires this view's layout params to be FrameLayout params or null; params of
         // any other type throw ClassCastException.
         FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.getLayoutParams();
         if (params == null) {
            params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
         }

         int defaultMargin = (int)AppKeyUtil.dp2px(this.getContext(), 10.0F);
         int width = AppKeyUtil.getScreenWidth(this.getContext());
         if (leftMargin != -1) {
            params.leftMargin = leftMargin;
            width -= leftMargin;
         } else {
            width -= defaultMargin;
         }

         if (rightMargin != -1) {
            params.rightMargin = rightMargin;
            width -= rightMargin;
         } else {
            width -= defaultMargin;
         }

         this.enlargedWidth = width;
         this.enlargedHeight = (int)((float)this.enlargedWidth / this.aspectRatio);
         this.resizeEnlargedImageView(width, this.enlargedHeight);
         if (topMargin != -1) {
            params.topMargin = topMargin;
         }

         // Setting the params again requests a new layout with the changed margins.
         this.setLayoutParams(params);
      }
   }

   /**
    * Replaces any previous click listener on the image view, so repeated calls still leave a
    * single handler. Each tap notifies every registered listener in the order they were added.
    */
   private void bindEnlargedImageClick() {
      if (this.enlargedImageView != null) {
         this.enlargedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               for (PanelClickListener listener : EnlargedIntersectionView.this.listeners) {
                  listener.onPanelClick();
               }
            }
         });
      }
   }

   /**
    * Hides the panel with GONE, so it takes no layout space, and records panelHeight as 0 or the
    * 60dp height.
    */
   public void setPanelVisible(boolean visible) {
      this.panelVisible = visible;
      this.panelHeight = visible ? this.progressHeight : 0;
      if (visible && this.panelLayout != null) {
         this.panelLayout.setVisibility(View.VISIBLE);
      } else if (this.panelLayout != null) {
         this.panelLayout.setVisibility(View.GONE);
      }
   }

   /**
    * A null icon hides both the label and the icon. A bitmap shows them, with a fixed label in
    * translucent white at 16sp.
    */
   public void setNextTurnIcon(Bitmap icon) {
      if (icon == null) {
         this.nextTurnTextView.setVisibility(View.GONE);
         this.nextTurnImageView.setVisibility(View.GONE);
      } else {
         this.nextTurnTextView.setText("然后");
         this.nextTurnTextView.setTextSize(16.0F);
         this.nextTurnTextView.setTextColor(Color.parseColor("#80FFFFFF"));
         this.nextTurnTextView.setVisibility(View.VISIBLE);
         this.nextTurnImageView.setImageBitmap(icon);
         this.nextTurnImageView.setVisibility(View.VISIBLE);
      }
   }

   public void onReset() {
   }

   /**
    * A null bitmap recycles the current image, then either keeps an empty, clickable image view or
    * removes it. An already recycled bitmap is ignored. Any other bitmap is scaled, rounded and
    * shown; setEnlargedBitmap recycles the passed bitmap while this view is visible, so the caller
    * cannot use it after the call.
    */
   public void setEnlargedImage(Bitmap bitmap, boolean keepImageView) {
      if (bitmap == null) {
         this.recycleBitmap(this.enlargedBitmap);
         if (keepImageView) {
            this.createEnlargedImageView();
            this.bindEnlargedImageClick();
         } else {
            this.removeEnlargedImageView();
         }

      } else if (!bitmap.isRecycled()) {
         this.createEnlargedImageView();
         this.bindEnlargedImageClick();
         this.setEnlargedBitmap(bitmap);
      }
   }

   /**
    * Scales the input to enlargedWidth x enlargedHeight, then rounds it into enlargedBitmap. The
    * finally block recycles the input and the scaled intermediate on every path, including
    * OutOfMemoryError, which returns without touching the image view.
    */
   private void setEnlargedBitmap(Bitmap bmp) {
      Bitmap scaledBitmap = null;

      try {
         try {
            scaledBitmap = AppKeyUtil.scaleBitmap(bmp, this.enlargedWidth, this.enlargedHeight);
            float radius = AppKeyUtil.dp2px(this.getContext(), 20.0F);
            // only the bottom corners are rounded
            float[] corners = new float[]{0.0F, 0.0F, 0.0F, 0.0F, radius, radius, radius, radius};
            this.enlargedBitmap = AppKeyUtil.roundCorners(scaledBitmap, corners);
         } catch (Exception e) {
            // Any other exception leaves enlargedBitmap as it was, and the check below then
            // decides what is shown.
            e.printStackTrace();
         }
      } catch (OutOfMemoryError outOfMemoryError) {
         return;
      } finally {
         // recycleBitmap also clears the image view, which is why the image is set again below.
         this.recycleBitmap(bmp);
         this.recycleBitmap(scaledBitmap);
      }

      if (this.enlargedBitmap != null && !this.enlargedBitmap.isRecycled()) {
         // FIT_XY applies because the bitmap is already scaled to the view size; it replaces the
         // CENTER_CROP set at creation.
         this.enlargedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
         this.enlargedImageView.setImageBitmap(this.enlargedBitmap);
      } else {
         this.enlargedImageView.setImageBitmap((Bitmap)null);
      }

   }

   public void setIntersectionImage(Bitmap bmp) {
      this.intersectionImageView.setImageBitmap(bmp);
   }

   public int getEnlargedTop() {
      return this.enlargedTop;
   }

   public int getIntersectionProgressHeight() {
      return this.progressHeight;
   }

   /**
    * With showRoadName, the panel switches to the distance plus plain text: the intersection and
    * next-turn views are hidden and the text gets a 10dp left margin. Otherwise those views are
    * shown again and the margin is reset, with no text changed. Both paths show the progress bar.
    */
   public void setGuideState(boolean showRoadName, String text, int remaining, int total) {
      if (showRoadName) {
         this.updateDistanceText(remaining);
         this.roadNameTextView.setTextSize(18.0F);
         this.roadNameTextView.setTypeface(null, Typeface.BOLD);
         // -1 is opaque white, 0xFFFFFFFF.
         this.roadNameTextView.setTextColor(-1);
         this.roadNameTextView.setText(text);
         int leftMargin = (int)AppKeyUtil.dp2px(this.getContext(), 10.0F);
         // The margin is edited in place, so it takes effect on the next layout pass.
         LayoutParams params = (LayoutParams)this.roadNameTextView.getLayoutParams();
         params.leftMargin = leftMargin;
         this.intersectionImageView.setVisibility(View.GONE);
         this.nextTurnTextView.setVisibility(View.GONE);
         this.nextTurnImageView.setVisibility(View.GONE);
      } else {
         LayoutParams params = (LayoutParams)this.roadNameTextView.getLayoutParams();
         params.leftMargin = (int)AppKeyUtil.dp2px(this.getContext(), 0.0F);
         this.intersectionImageView.setVisibility(View.VISIBLE);
         this.nextTurnTextView.setVisibility(View.VISIBLE);
         this.nextTurnImageView.setVisibility(View.VISIBLE);
      }

      if (this.progressView != null) {
         this.progressView.setVisibility(View.VISIBLE);
         // Remaining over total: 300 of 1200 gives 0.25, a quarter of the width filled. A total of
         // 0 gives Infinity or NaN; setProgress's range check rejects both and keeps the old
         // value.
         float progress = 1.0F * (float)remaining / (float)total;
         this.progressView.setProgress(progress);
      }

   }

   /**
    * Sum of progressHeight, the 10dp top gap and enlargedHeight, for example 120 + 20 + 520 = 640
    * px. Returns 0 when this view is not VISIBLE, and counts the image even if no image view
    * exists.
    */
   public int getPanelHeightWithTop() {
      if (this.getVisibility() == View.VISIBLE) {
         int height = this.progressHeight + (int)AppKeyUtil.dp2px(this.getContext(), 10.0F);
         height += this.enlargedHeight;
         return height;
      }

      return 0;
   }

   /**
    * Detaches the image view's bitmap first, so the view no longer refers to it. Recycling is
    * skipped while this view is not VISIBLE, and exceptions are only logged.
    */
   private void recycleBitmap(Bitmap bmp) {
      try {
         ImageView imageView = this.enlargedImageView;
         if (imageView != null) {
            imageView.setImageBitmap((Bitmap)null);
         }
         if (bmp != null && !bmp.isRecycled() && this.getVisibility() == View.VISIBLE) {
            bmp.recycle();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Null listeners are ignored, and so are listeners already registered by equals, so none is
    * notified twice.
    */
   public void addListener(PanelClickListener listener) {
      if (listener != null && this.listeners.indexOf(listener) == -1) {
         this.listeners.add(listener);
      }

   }

   /**
    * Null is ignored, and removing a listener that was never added does nothing.
    */
   public void removeListener(PanelClickListener listener) {
      if (listener != null) {
         this.listeners.remove(listener);
      }

   }

   /**
    * Notified on each tap on the enlarged image.
    */
   public interface PanelClickListener {
      void onPanelClick();
   }
}
