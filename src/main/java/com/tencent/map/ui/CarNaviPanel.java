/*
 * Builds a rounded turn-by-turn guidance card entirely in code: a turn icon on the left, a styled
 * distance line and road name to its right, an exit badge along the bottom, a next-maneuver icon
 * with a "然后" label at the bottom right, and a GPS-signal icon at the top right. Callers push
 * state through the public setters. setDistance and setRoadName rebuild the span-styled texts.
 * showExit, hideExit and setRightIcon rerun updateTextLayout to move the text anchoring rules, and
 * updateExitLayout to resize the turn icon and start or stop the exit animation. Day and night
 * mode only swap the drawn backgrounds, and the card's fixed 106dp height plus its top margin is
 * what getPanelHeightWithTop reports.
 */
package com.tencent.map.ui;

import app.util.AppKeyUtil;
import app.util.GeoPointUtil;
import app.util.ViewIdUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.map.navisdk.R;

import java.util.Locale;

public class CarNaviPanel extends RelativeLayout {
   /**
    * Generated view ids, kept so that RelativeLayout rules added later in updateTextLayout can
    * anchor to the exit badge, the distance line and the "然后" label.
    */
   private int exitTextId;
   private int distanceTextId;
   private int thenTextId;
   /**
    * Top margin in px, 10dp until setPanelRegionMargin replaces it; getPanelHeightWithTop adds it
    * to the card height.
    */
   private int topMargin;
   private int turnIconId;
   private RelativeLayout container;
   private ImageView turnIcon;
   private TextView distanceText;
   private TextView roadNameText;
   private ImageView exitAnimIcon;
   private TextView exitText;
   private ImageView rightIcon;
   private ImageView gpsIcon;
   private TextView thenText;
   /**
    * Starts false, so the constructor draws the day backgrounds; setDayNightMode redraws only when
    * the value changes.
    */
   private boolean nightMode;
   /**
    * Last value given to setDistance; below 1000 it switches the visible exit badge to its
    * animated form.
    */
   private int distance;
   /**
    * May be overwritten with "无名路" by updateTexts when it is null or empty.
    */
   private String roadName;

   public CarNaviPanel(Context context) {
      super(context);
      // Computed before initViews because the container's layout params copy this margin.
      this.topMargin = (int)AppKeyUtil.dpToPx(context, 10.0F);
      this.initViews(context);
      // Reads container and exitText, so it must run after initViews has created them.
      this.updateBackground();
   }

   private void initViews(Context context) {
      // Holds every child view; this panel itself contains only the container.
      this.container = new RelativeLayout(context);
      this.container.setGravity(Gravity.NO_GRAVITY);
      // Ids come from ViewIdUtil because the views are built in code; this one anchors the
      // RIGHT_OF rules and the exit badge's ALIGN_LEFT.
      this.turnIconId = ViewIdUtil.generateId();
      this.turnIcon = new ImageView(context);
      this.turnIcon.setId(this.turnIconId);
      this.distanceText = new TextView(context);
      this.distanceTextId = ViewIdUtil.generateId();
      this.distanceText.setId(this.distanceTextId);
      this.distanceText.setMaxLines(1);
      this.distanceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppKeyUtil.dpToPx(context, 10.0F));
      this.roadNameText = new TextView(context);
      this.roadNameText.setMaxLines(1);
      this.roadNameText.setIncludeFontPadding(false);
      this.roadNameText.setEllipsize(TextUtils.TruncateAt.END);
      this.exitAnimIcon = new ImageView(context);
      // The animation icon is added before the turn icon with the same 80dp box and margins, so
      // the two overlap and the later-added turn icon draws on top of it.
      LayoutParams params = new LayoutParams((int)AppKeyUtil.dpToPx(context, 80.0F), (int)AppKeyUtil.dpToPx(context, 80.0F));
      params.topMargin = (int)AppKeyUtil.dpToPx(context, 13.0F);
      params.leftMargin = (int)AppKeyUtil.dpToPx(context, 10.0F);
      this.container.addView(this.exitAnimIcon, params);
      params = new LayoutParams((int)AppKeyUtil.dpToPx(context, 80.0F), (int)AppKeyUtil.dpToPx(context, 80.0F));
      params.topMargin = (int)AppKeyUtil.dpToPx(context, 13.0F);
      params.leftMargin = (int)AppKeyUtil.dpToPx(context, 10.0F);
      params.rightMargin = (int)AppKeyUtil.dpToPx(context, 15.0F);
      this.container.addView(this.turnIcon, params);
      params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      params.topMargin = (int)AppKeyUtil.dpToPx(context, 9.0F);
      params.leftMargin = (int)AppKeyUtil.dpToPx(context, 5.0F);
      params.rightMargin = (int)AppKeyUtil.dpToPx(context, 5.0F);
      // The distance line sits right of the turn icon, and the road name sits under it.
      params.addRule(RelativeLayout.RIGHT_OF, this.turnIconId);
      this.container.addView(this.distanceText, params);
      params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      params.leftMargin = (int)AppKeyUtil.dpToPx(context, 5.0F);
      params.rightMargin = (int)AppKeyUtil.dpToPx(context, 5.0F);
      params.addRule(RelativeLayout.RIGHT_OF, this.turnIconId);
      params.addRule(RelativeLayout.BELOW, this.distanceTextId);
      this.container.addView(this.roadNameText, params);
      // Fixed 106dp card height; getPanelHeightWithTop repeats this number, so the two must change
      // together.
      params = new LayoutParams(LayoutParams.MATCH_PARENT, (int)AppKeyUtil.dpToPx(context, 106.0F));
      params.topMargin = this.topMargin;
      params.leftMargin = (int)AppKeyUtil.dpToPx(context, 10.0F);
      params.rightMargin = (int)AppKeyUtil.dpToPx(context, 10.0F);
      this.addView(this.container, params);
      this.exitText = new TextView(context);
      this.exitTextId = ViewIdUtil.generateId();
      this.exitText.setId(this.exitTextId);
      this.exitText.setTypeface(Typeface.DEFAULT_BOLD);
      // INVISIBLE, so the badge keeps its space until showExit is called.
      this.exitText.setGravity(Gravity.CENTER_HORIZONTAL);
      this.exitText.setVisibility(View.INVISIBLE);
      this.exitText.setTextColor(this.getResources().getColor(android.R.color.white));
      this.exitText.setLines(1);
      // 60dp-wide badge, left-aligned with the turn icon and pinned 13dp above the card bottom.
      params = new LayoutParams((int)AppKeyUtil.dpToPx(this.getContext(), 60.0F), LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_LEFT, this.turnIconId);
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      params.bottomMargin = (int)AppKeyUtil.dpToPx(context, 13.0F);
      this.container.addView(this.exitText, params);
      this.rightIcon = new ImageView(context);
      int rightIconId = ViewIdUtil.generateId();
      this.rightIcon.setId(rightIconId);
      params = new LayoutParams((int)AppKeyUtil.dpToPx(context, 30.0F), (int)AppKeyUtil.dpToPx(context, 30.0F));
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      params.bottomMargin = (int)AppKeyUtil.dpToPx(context, 10.0F);
      params.rightMargin = (int)AppKeyUtil.dpToPx(context, 10.0F);
      this.container.addView(this.rightIcon, params);
      this.thenText = new TextView(context);
      this.thenText.setText("然后");
      this.thenTextId = ViewIdUtil.generateId();
      this.thenText.setId(this.thenTextId);
      // The int cast drops the fractional pixel before the value becomes the text size.
      float thenTextSize = (float)((int)AppKeyUtil.dpToPx(context, 6.0F));
      this.thenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, thenTextSize);
      int thenTextColor = Color.parseColor("#A0A0A0");
      this.thenText.setTextColor(thenTextColor);
      params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      // The label sits left of the right icon, bottom-aligned with it; when that icon is visible,
      // updateTextLayout also stops the road name at this label.
      params.addRule(RelativeLayout.LEFT_OF, rightIconId);
      params.addRule(RelativeLayout.ALIGN_BOTTOM, rightIconId);
      this.container.addView(this.thenText, params);
      this.gpsIcon = new ImageView(context);
      int gpsIconId = ViewIdUtil.generateId();
      this.gpsIcon.setId(gpsIconId);
      // Shows the strong-signal icon until setGPSSignal is called.
      this.gpsIcon.setImageBitmap(GeoPointUtil.loadAssetBitmap(this.getContext(), "tnk_navi_ic_GPSsignal_strong.png", true));
      params = new LayoutParams((int)AppKeyUtil.dpToPx(context, 35.0F), (int)AppKeyUtil.dpToPx(context, 20.0F));
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      params.topMargin = (int)AppKeyUtil.dpToPx(context, 10.0F);
      params.rightMargin = (int)AppKeyUtil.dpToPx(context, 10.0F);
      this.container.addView(this.gpsIcon, params);
   }

   private void updateBackground() {
      this.container.setBackgroundDrawable(this.createPanelBackground(this.nightMode));
      this.exitText.setBackgroundDrawable(this.createExitBackground(this.nightMode));
   }

   private void updateTexts() {
      // The code below expects the formatted string to be "0米", to end with "米", or else to
      // contain "公里"; any other form makes indexOf return -1, and setSpan then rejects the
      // negative start.
      String distanceStr = AppKeyUtil.formatDistance(this.distance, false);
      String text = String.format(Locale.getDefault(), "%s后 进入", distanceStr);
      // the number, its unit and the action word get separate styles
      int numberEnd = 2;
      int unitEnd;
      // Zero distance: the text becomes "现在 进入", "现在" gets the number style over 0..2, and the
      // unit span 2..2 is empty.
      if(distanceStr.equals("0米")) {
         text = "现在 进入";
         unitEnd = 2;
      } else if(distanceStr.endsWith("米")) {
         numberEnd = text.indexOf("米后");
         unitEnd = numberEnd + 2;
      } else {
         numberEnd = text.indexOf("公里后");
         unitEnd = numberEnd + 3;
      }

      int enterStart = text.indexOf("进入");
      SpannableString distanceSpan = new SpannableString(text);
      // "进入" is grey, dimmer than the distance.
      distanceSpan.setSpan(new AbsoluteSizeSpan(38, true), 0, numberEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      distanceSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, numberEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      distanceSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, numberEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      distanceSpan.setSpan(new AbsoluteSizeSpan(21, true), numberEnd, unitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      distanceSpan.setSpan(new ForegroundColorSpan(Color.WHITE), numberEnd, unitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      distanceSpan.setSpan(new StyleSpan(Typeface.BOLD), numberEnd, unitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      distanceSpan.setSpan(new AbsoluteSizeSpan(21, true), enterStart, enterStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      distanceSpan.setSpan(new ForegroundColorSpan(Color.GRAY), enterStart, enterStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      distanceSpan.setSpan(new StyleSpan(Typeface.BOLD), enterStart, enterStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.distanceText.setText(distanceSpan);
      String defaultName;
      // The default is written back into the field, so later calls to setDistance keep showing
      // "无名路" until setRoadName supplies a real name.
      if(this.roadName == null || this.roadName.isEmpty()) {
         defaultName = "无名路";
         this.roadName = defaultName;
      }

      SpannableString roadSpan = new SpannableString(this.roadName);
      roadSpan.setSpan(new AbsoluteSizeSpan(24, true), 0, this.roadName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      roadSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, this.roadName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      roadSpan.setSpan(new StyleSpan(Typeface.NORMAL), 0, this.roadName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.roadNameText.setText(roadSpan);
   }

   /**
    * Derives the turn icon's size and the exit animation from the badge visibility and the
    * distance. A visible badge shrinks the icon to 60dp with a 20dp left margin. A hidden badge
    * restores the 80dp size and 10dp margin set in initViews. The layout params are edited in
    * place.
    */
   private void updateExitLayout() {
      if(this.exitText.getVisibility() == View.VISIBLE) {
         LayoutParams layoutParams;
         // Near an exit the green badge background is dropped, and the frame animation plays
         // behind the turn icon; the cast needs navi_exit_highlight to inflate as an
         // AnimationDrawable.
         if(this.distance < 1000) {
            this.exitText.setBackground((Drawable)null);
            this.exitAnimIcon.setVisibility(View.VISIBLE);
            this.exitAnimIcon.setImageResource(R.drawable.navi_exit_highlight);
            AnimationDrawable animation = (AnimationDrawable)this.exitAnimIcon.getDrawable();
            animation.start();
            layoutParams = (LayoutParams)this.turnIcon.getLayoutParams();
            layoutParams.width = (int)AppKeyUtil.dpToPx(this.getContext(), 60.0F);
            layoutParams.height = (int)AppKeyUtil.dpToPx(this.getContext(), 60.0F);
            layoutParams.leftMargin = (int)AppKeyUtil.dpToPx(this.getContext(), 20.0F);
         } else {
            // At 1000 or more, the green badge returns and the animation is stopped and cleared,
            // so it stops running while hidden.
            this.exitText.setBackgroundDrawable(this.createExitBackground(this.nightMode));
            this.exitAnimIcon.setVisibility(View.INVISIBLE);
            Drawable drawable = this.exitAnimIcon.getDrawable();
            if(drawable instanceof AnimationDrawable) {
               AnimationDrawable animation = (AnimationDrawable)drawable;
               animation.stop();
            }

            this.exitAnimIcon.setImageDrawable((Drawable)null);
            layoutParams = (LayoutParams)this.turnIcon.getLayoutParams();
            layoutParams.width = (int)AppKeyUtil.dpToPx(this.getContext(), 60.0F);
            layoutParams.height = (int)AppKeyUtil.dpToPx(this.getContext(), 60.0F);
            layoutParams.leftMargin = (int)AppKeyUtil.dpToPx(this.getContext(), 20.0F);
         }
      } else {
         // Badge hidden: the animation is cleaned up the same way, and the turn icon goes back to
         // its initViews size.
         this.exitAnimIcon.setVisibility(View.INVISIBLE);
         Drawable drawable = this.exitAnimIcon.getDrawable();
         if(drawable instanceof AnimationDrawable) {
            ((AnimationDrawable)drawable).stop();
         }

         this.exitAnimIcon.setImageDrawable((Drawable)null);
         LayoutParams layoutParams = (LayoutParams)this.turnIcon.getLayoutParams();
         layoutParams.width = (int)AppKeyUtil.dpToPx(this.getContext(), 80.0F);
         layoutParams.height = (int)AppKeyUtil.dpToPx(this.getContext(), 80.0F);
         layoutParams.leftMargin = (int)AppKeyUtil.dpToPx(this.getContext(), 10.0F);
      }

   }

   /**
    * Recomputes the horizontal anchors of the distance and road-name lines from the visibility of
    * the right icon and the exit badge. It is public and guarded against nulls, although the
    * constructor creates all four views.
    */
   public void updateTextLayout() {
      if(this.rightIcon != null && this.exitText != null && this.roadNameText != null && this.distanceText != null) {
         LayoutParams distanceParams = (LayoutParams)this.distanceText.getLayoutParams();
         LayoutParams roadNameParams = (LayoutParams)this.roadNameText.getLayoutParams();
         // With the right icon shown, the road name ends left of the "然后" label, so its END
         // ellipsis cuts in before the label.
         if(this.rightIcon.getVisibility() == View.VISIBLE) {
            roadNameParams.addRule(RelativeLayout.LEFT_OF, this.thenTextId);
         }

         if(this.exitText.getVisibility() == View.VISIBLE) {
            // getWidth is the width from the last layout pass and is 0 before the first one. A
            // badge wider than 69dp pushes both text lines to its right.
            if(this.exitText.getWidth() > (int)AppKeyUtil.dpToPx(this.getContext(), 69.0F)) {
               distanceParams.addRule(RelativeLayout.RIGHT_OF, this.exitTextId);
               roadNameParams.addRule(RelativeLayout.RIGHT_OF, this.exitTextId);
            }
         } else if(this.exitText.getVisibility() == View.INVISIBLE) {
            distanceParams.addRule(RelativeLayout.RIGHT_OF, this.turnIconId);
            roadNameParams.addRule(RelativeLayout.RIGHT_OF, this.turnIconId);
         }

         // The params are set again so the changed rules trigger a new layout.
         this.distanceText.setLayoutParams(distanceParams);
         this.roadNameText.setLayoutParams(roadNameParams);
      }

   }

   /**
    * Shape 0 is GradientDrawable.RECTANGLE, and the 20dp corner radius rounds it into the card; a
    * new drawable is built on each call.
    */
   private GradientDrawable createPanelBackground(boolean night) {
      int color;
      if(night) {
         color = Color.parseColor("#1B1F26");
      } else {
         color = Color.parseColor("#121D33");
      }

      float radius = AppKeyUtil.dpToPx(this.getContext(), 20.0F);
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(0);
      drawable.setCornerRadius(radius);
      drawable.setColor(color);
      return drawable;
   }

   /**
    * Same colour and 2dp radius whatever the night flag.
    */
   private GradientDrawable createExitBackground(boolean night) {
      int color = Color.parseColor("#00AB72");
      float radius = AppKeyUtil.dpToPx(this.getContext(), 2.0F);
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(0);
      drawable.setCornerRadius(radius);
      drawable.setColor(color);
      return drawable;
   }

   /**
    * setDistance formats with the old road name first, then setRoadName redraws with the new one.
    */
   public void setDistanceAndRoadName(int distance, String roadName) {
      this.setDistance(distance);
      this.setRoadName(roadName);
   }

   public void setDistance(int distance) {
      this.distance = distance;
      this.updateTexts();
      this.updateExitLayout();
   }

   public void setRoadName(String roadName) {
      this.roadName = roadName;
      this.updateTexts();
   }

   /**
    * Rebuilds the same two backgrounds as updateBackground, but only on an actual change.
    */
   public void setDayNightMode(boolean night) {
      if(this.nightMode != night) {
         this.nightMode = night;
         this.container.setBackgroundDrawable(this.createPanelBackground(night));
         this.exitText.setBackgroundDrawable(this.createExitBackground(night));
      }

   }

   public void updateTurnIcon(Bitmap bitmap) {
      this.turnIcon.setImageBitmap(bitmap);
   }

   public void updateGuidedLine(Bitmap bitmap) {
   }

   public void setEnlargedIntersectionAspectRatio(float ratio) {
   }

   public void clearIntersection() {
   }

   public void setIntersectionVisible(boolean visible) {
   }

   public void updateEnlargedIntersection(Bitmap bitmap, boolean flag) {
   }

   /**
    * "出口" is prepended to the name. Visibility must be set before the two updates, because both of
    * them read it.
    */
   public void showExit(String exitName) {
      this.exitText.setText("出口" + exitName);
      this.exitText.setVisibility(View.VISIBLE);
      this.updateTextLayout();
      this.updateExitLayout();
   }

   public void hideExit() {
      this.exitText.setVisibility(View.INVISIBLE);
      this.updateTextLayout();
      this.updateExitLayout();
   }

   /**
    * A null bitmap hides the icon and the "然后" label with GONE, freeing their space, and also
    * clears the icon's image.
    */
   public void setRightIcon(Bitmap bitmap) {
      if(bitmap == null) {
         this.rightIcon.setVisibility(View.GONE);
         this.thenText.setVisibility(View.GONE);
      } else {
         this.rightIcon.setVisibility(View.VISIBLE);
         this.thenText.setVisibility(View.VISIBLE);
      }

      this.rightIcon.setImageBitmap(bitmap);
      this.updateTextLayout();
   }

   /**
    * The Boolean is unboxed, so passing null throws a NullPointerException.
    */
   public void setGPSSignal(Boolean strong) {
      String iconName;
      if(strong) {
         iconName = "tnk_navi_ic_GPSsignal_strong.png";
      } else {
         iconName = "tnk_navi_ic_GPSsignal_weak.png";
      }

      this.gpsIcon.setImageBitmap(GeoPointUtil.loadAssetBitmap(this.getContext(), iconName, true));
   }

   /**
    * Acts only when exactly three values are given, and uses only the second as the top margin.
    * The cast requires the parent to use FrameLayout params, and the call changes nothing while
    * this view has no params yet. The stored margin also feeds getPanelHeightWithTop.
    */
   public void setPanelRegionMargin(int... margins) {
      if(margins != null && margins.length == 3) {
         this.topMargin = margins[1];
         FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.getLayoutParams();
         if(layoutParams != null) {
            layoutParams.topMargin = this.topMargin;
            this.setLayoutParams(layoutParams);
         }
      }

   }

   /**
    * Example: at density 2 with topMargin 20, 106dp becomes 212px and the result is 232; INVISIBLE
    * or GONE returns 0.
    */
   public int getPanelHeightWithTop() {
      return this.getVisibility() == View.VISIBLE?(int)AppKeyUtil.dpToPx(this.getContext(), 106.0F) + this.topMargin:0;
   }
}
