/*
 * RelativeLayout holding one ImageView for an enlarged intersection image, positioned by its top
 * margin. Mode 0 uses a fixed top offset (default 120dp) and sizes the image from
 * IntersectionPanelFactory.createPanel. Mode 1 derives the offset from the screen width, edge
 * margins and aspect ratio, subtracts the panel width, and centres the image horizontally.
 * updateLayoutMode chooses the mode; setBitmap reuses the stored mode and guidelineOffset to
 * reposition the image when the picture changes.
 */
package com.tencent.map.navi.ui;

import app.util.AppKeyUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.map.navi.ui.car.IntersectionPanelFactory;

public class EnlargedView extends RelativeLayout {
    // 0: 使用固定顶部间距，1: 根据边距和宽高比计算位置
    private int layoutMode = 0;
    private ImageView imageView;
    private Bitmap bitmap;
    private int marginTop;
    private int defaultSize;
    /**
     * Offset computed in mode 1 and reused by setBitmap; it stays 0 until mode 1 has run.
     */
    private int guidelineOffset;
    private float aspectRatio;

    public EnlargedView(Context context, int marginTop, float aspectRatio) {
        super(context);
        // -1 selects the 120dp default.
        if (marginTop == -1) {
            this.marginTop = (int) AppKeyUtil.dpToPx(getContext(), 120);
        } else {
            this.marginTop = marginTop;
        }
        // 56dp; used both as the default bottom value and as the fallback panel width.
        this.defaultSize = (int) AppKeyUtil.dpToPx(context, 56);
        this.aspectRatio = aspectRatio;
        // createImageView ends with updateLayoutMode(0, ...), so marginTop and defaultSize must
        // already be set.
        createImageView();
    }

    public void updateLayoutMode(int mode, int left, int top, int right, int bottom) {
        // Does nothing before the image view exists.
        if (imageView == null) {
            return;
        }
        layoutMode = mode;
        if (mode == 0) {
            setGuidelinePosition(marginTop);
        } else if (mode == 1) {
            int defaultMargin = (int) AppKeyUtil.dpToPx(getContext(), 10);
            // -1 on any edge selects a default: 10dp for left, top and right, and 56dp for bottom.
            int leftValue = left == -1 ? defaultMargin : left;
            int topValue = top == -1 ? defaultMargin : top;
            int rightValue = right == -1 ? defaultMargin : right;
            int bottomValue = bottom == -1 ? defaultSize : bottom;
            // Example: screen 1080px, left and right 30px each, ratio 1.5, top 30px, bottom 168px
            // gives (1080 - 60) / 1.5 = 680, plus 198, for an offset of 878.
            guidelineOffset = (int) ((AppKeyUtil.getScreenWidth(getContext()) - (leftValue + rightValue)) / aspectRatio) + topValue + bottomValue;
            int panelMargin = 10;
            IntersectionPanelFactory.PanelLayout panelPlacement = IntersectionPanelFactory.createPanelWithSizes(getContext(), bitmap, 56,
                    panelMargin, panelMargin);
            // The offset minus the panel width, or minus 56dp when the factory reports width 0.
            // With an offset of 878 and a width of 300, the top margin becomes 578.
            int sizeMajor = guidelineOffset - (panelPlacement.width == 0 ? defaultSize : panelPlacement.width);
            setGuidelinePosition(sizeMajor);
        }
    }

    public void setEnlargedAspectRatio(float aspectRatio) {
        // Only stored here; it takes effect the next time updateLayoutMode(1, ...) runs.
        this.aspectRatio = aspectRatio;
    }

    /**
     * Sets the image's top margin, clamped at 0, then its size and side margins from the panel
     * layout for the current mode, and re-applies the params.
     */
    public void setGuidelinePosition(int verticalPosition) {
        if (imageView != null) {
            LayoutParams imageViewParams = (LayoutParams) imageView.getLayoutParams();
            imageViewParams.topMargin = Math.max(verticalPosition, 0);
            if (layoutMode == 0) {
                IntersectionPanelFactory.PanelLayout panelPlacement = IntersectionPanelFactory.createPanel(getContext(), bitmap);
                if (panelPlacement.height > 0 && panelPlacement.width > 0) {
                    imageViewParams.width = panelPlacement.height;
                    imageViewParams.height = panelPlacement.width;
                    imageViewParams.leftMargin = panelPlacement.topMargin;
                    imageViewParams.rightMargin = panelPlacement.bottomMargin;
                } else {
                    imageViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    imageViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    imageViewParams.leftMargin = 0;
                    imageViewParams.rightMargin = 0;
                }
                // Mode 0 places the image horizontally through the panel margins instead of
                // centring it.
                imageViewParams.removeRule(CENTER_HORIZONTAL);
            } else {
                int panelMargin = 10;
                IntersectionPanelFactory.PanelLayout panelPlacement = IntersectionPanelFactory.createPanelWithSizes(getContext(), bitmap, 56,
                        panelMargin, panelMargin);
                if (panelPlacement.height > 0 && panelPlacement.width > 0) {
                    imageViewParams.width = panelPlacement.height;
                    imageViewParams.height = panelPlacement.width;
                } else {
                    imageViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    imageViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                imageViewParams.leftMargin = (int) AppKeyUtil.dpToPx(getContext(), 10);
                imageViewParams.rightMargin = (int) AppKeyUtil.dpToPx(getContext(), 10);
                // Mode 1 centres the image horizontally, with fixed 10dp side margins.
                imageViewParams.addRule(CENTER_HORIZONTAL);
            }
            // Re-applying the params is what makes the changes take effect in a new layout pass.
            imageView.setLayoutParams(imageViewParams);
        }
    }

    public void setMarginTop(int margin) {
        // Only stored; it takes effect at the next mode-0 positioning, for example through
        // setBitmap or updateLayoutMode(0, ...).
        marginTop = margin;
    }

    public void setBitmap(Bitmap image) {
        if (image != null) {
            // The view shows the result of AppKeyUtil.scaleBitmap, while the unscaled image is
            // kept for the panel size calculations.
            Bitmap bitmap = AppKeyUtil.scaleBitmap(image, AppKeyUtil.dpToPx(getContext(), 16));
            this.imageView.setImageBitmap(bitmap);
            this.bitmap = image;
        } else {
            this.imageView.setImageBitmap(null);
            this.bitmap = null;
        }
        // In mode 1 the top margin is recomputed from the stored guidelineOffset. Unlike
        // updateLayoutMode, there is no 56dp fallback here when the panel width is 0.
        IntersectionPanelFactory.PanelLayout panelPlacement = IntersectionPanelFactory.createPanelWithSizes(getContext(), image, 56,
                10, 10);
        setGuidelinePosition(layoutMode == 0 ? marginTop : guidelineOffset - panelPlacement.width);
    }

    private void createImageView() {
        if (imageView == null) {
            imageView = new ImageView(getContext());
            LayoutParams imageViewParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Initial centring rule, which mode 0 removes in setGuidelinePosition.
            imageViewParams.addRule(CENTER_HORIZONTAL);
            addView(imageView, imageViewParams);
            // Starts in mode 0 with default edges while the bitmap is still null.
            updateLayoutMode(0, -1, -1, -1, defaultSize);
        }
    }
}
