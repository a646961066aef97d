/*
 * Owns up to three overlay views inside a CarNaviView and switches between a normal guidance panel
 * and an intersection close-up. The constructor adds the guidance panel. showIntersection hides
 * it, lazily creates the intersection panel and the enlarged view, and lays the enlarged view out
 * around that panel. start shows the guidance panel again and removes the intersection panel.
 * Setters for distance, road names, icons, GPS and day/night go to whichever panels exist, so
 * calls made before a view exists are dropped. Region margins and the aspect ratio are kept in
 * fields so views created later pick them up.
 */
package com.tencent.map.navi.car;

import app.util.AppKeyUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.tencent.map.navi.ui.EnlargedView;
import com.tencent.map.navi.ui.car.EnlargedIntersectionView;
import com.tencent.map.navi.ui.car.EnlargedIntersectionView.PanelClickListener;
import com.tencent.map.ui.CarNaviPanel;

public class CarNaviOverlayManager {
    private Context context;
    private boolean carPanelEnabled = true;
    private EnlargedIntersectionView carPanel;
    private boolean enlargedViewEnabled = true;
    private EnlargedView enlargedView;
    /**
     * Aspect ratio given to the intersection panel and the enlarged view when they are created;
     * the constructor replaces this default with the navi view's value, and setEnlargedAspectRatio
     * updates it along with any live views.
     */
    private float enlargedAspectRatio = 1.1683849f;
    private boolean intersectionProgressEnabled = true;
    private CarNaviView naviView;
    private CarNaviPanel naviPanel;
    private boolean naviPanelEnabled = true;
    /**
     * Last top margin computed for the enlarged view (guidance panel height plus 10 dp); -1 until
     * first computed.
     */
    private int panelTopMargin = -1;
    /**
     * No-op default, so showIntersection always has a listener to register and start has one to
     * remove until setPanelListener replaces it.
     */
    private PanelClickListener panelListener = new PanelClickListener() {
        @Override
        public void onPanelClick() {
        }
    };
    /**
     * Region margins used by the intersection panel and the enlarged view's layout; -1 until set,
     * and kept here so a panel created later by ensureCarPanel starts with them.
     */
    private int regionLeft = -1;
    private int regionRight = -1;
    private int regionTop = -1;
    /** Distance to the intersection when its panel first got road info: the progress total. */
    private int intersectionDistance = -1;

    /**
     * With a null context or view nothing is stored, so the ensure methods, which need naviView,
     * never create a view afterward.
     */
    public CarNaviOverlayManager(Context context, CarNaviView naviView) {
        if (context != null && naviView != null) {
            this.context = context;
            this.naviView = naviView;
            enlargedAspectRatio = naviView.getEnlargedIntersectionAspectRatio();
            ensureNaviPanel();
        }
    }

    /**
     * The guideline follows the margin only while the intersection panel is not showing; while it
     * is showing, only the margin changes.
     */
    private void applyMarginTop(int margin) {
        if (enlargedView != null) {
            enlargedView.setMarginTop(margin);
            if (carPanel == null || carPanel.getVisibility() != View.VISIBLE) {
                enlargedView.setGuidelinePosition(margin);
            }
        }
    }

    /**
     * Stores the margins first so a panel created later starts with them, then pushes them to a
     * live panel.
     */
    private void applyRegionMargin(int left, int top, int right) {
        regionLeft = left;
        regionTop = top;
        regionRight = right;
        if (carPanel != null && naviView != null) {
            carPanel.setPanelRegionMargin(left, top, right);
        }
    }

    private void ensureNaviPanel() {
        if (naviPanel == null && naviView != null) {
            naviPanel = new CarNaviPanel(context);
            naviView.addView(naviPanel);
        }
    }

    /**
     * Returns null when naviView is null, which showIntersection checks before touching the panel.
     */
    private EnlargedIntersectionView ensureCarPanel() {
        if (carPanel == null && naviView != null) {
            carPanel = new EnlargedIntersectionView(context, enlargedAspectRatio);
            carPanel.setPanelRegionMargin(regionLeft, regionTop, regionRight);
            naviView.addView(carPanel);
        }
        return carPanel;
    }

    /**
     * Top margin is the guidance panel's height plus 10 dp, or 10 dp alone without a panel; e.g. a
     * 180 px panel at density 3 gives 180 + 30 = 210 px.
     */
    private void ensureEnlargedView() {
        if (enlargedView == null && naviView != null) {
            int topMargin = 0;
            if (naviPanel != null) {
                topMargin = naviPanel.getPanelHeightWithTop();
            }
            topMargin += (int) AppKeyUtil.dpToPx(context, 10.0f);
            panelTopMargin = topMargin;
            enlargedView = new EnlargedView(context, topMargin, enlargedAspectRatio);
            naviView.addView(enlargedView);
        }
    }

    /**
     * Counts as visible only if the panel exists and is VISIBLE; INVISIBLE and GONE both give
     * false.
     */
    private boolean isCarPanelVisible() {
        return (carPanel == null || carPanel.getVisibility() != View.VISIBLE) ? false : true;
    }

    private boolean isEnlargedViewVisible() {
        return (enlargedView == null || enlargedView.getVisibility() != View.VISIBLE) ? false : true;
    }

    private boolean isNaviPanelVisible() {
        return (naviPanel == null || naviPanel.getVisibility() != View.VISIBLE) ? false : true;
    }

    private void removeEnlargedView() {
        if (enlargedView != null && naviView != null) {
            naviView.removeView(enlargedView);
            enlargedView = null;
        }
    }

    private void removeNaviPanel() {
        if (naviPanel != null && naviView != null) {
            naviView.removeView(naviPanel);
            naviPanel = null;
        }
    }

    /**
     * Recomputes the margin because the panel's height feeds the enlarged view's top margin.
     */
    private void showNaviPanel() {
        if (naviPanel != null) {
            naviPanel.setVisibility(View.VISIBLE);
            updatePanelMargin();
        }
    }

    /**
     * INVISIBLE rather than removed, so start can show the same panel again with its content.
     */
    private void hideNaviPanel() {
        if (naviPanel != null) {
            naviPanel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Layout mode is 1 while the intersection panel is showing, 0 otherwise. The progress height
     * is passed only while that panel exists with progress enabled, else 0. bringToFront keeps the
     * enlarged view drawn above a panel that may have been added after it.
     */
    private void updateEnlargedView(int left, int top, int right) {
        if (enlargedView != null && naviView != null) {
            int isCarPanelShow;
            int margin = 0;
            if (carPanel == null || carPanel.getVisibility() != View.VISIBLE) {
                isCarPanelShow = 0;
            } else {
                isCarPanelShow = 1;
            }
            if (!(carPanel == null || !intersectionProgressEnabled)) {
                margin = carPanel.getIntersectionProgressHeight();
            }
            enlargedView.updateLayoutMode(isCarPanelShow, left, top, right, margin);
            enlargedView.bringToFront();
        }
    }

    public void addPanelListener(PanelClickListener listener) {
        if (carPanel != null) {
            carPanel.addListener(listener);
        }
    }

    /**
     * Prefers the guidance panel's height, falls back to the intersection panel's, and gives 0
     * when neither is visible.
     */
    public int getPanelHeight() {
        if (naviPanel != null && naviPanel.getVisibility() == View.VISIBLE) {
            return naviPanel.getPanelHeightWithTop();
        }
        if (carPanel != null && carPanel.getVisibility() == View.VISIBLE) {
            return carPanel.getPanelHeightWithTop();
        }
        return 0;
    }

    /**
     * Type codes: 0 guidance panel, 1 enlarged view, 2 intersection panel; any other code gives
     * false.
     */
    public boolean isPanelVisible(int type) {
        switch (type) {
            case 0:
                return isNaviPanelVisible();
            case 1:
                return isEnlargedViewVisible();
            case 2:
                return isCarPanelVisible();
            default:
                return false;
        }
    }

    public void pause() {
        if (naviPanel != null) {
            naviPanel.hideExit();
        }
        if (carPanel != null) {
            carPanel.onReset();
        }
    }

    /**
     * Each remove is a no-op for a view that does not exist, so this can be called in any state.
     */
    public void release() {
        removeEnlargedView();
        removeCarPanel();
        removeNaviPanel();
    }

    /**
     * Also resets the progress total, so the next intersection measures progress from its own
     * first distance.
     */
    public void removeCarPanel() {
        if (carPanel != null && naviView != null) {
            naviView.removeView(carPanel);
            carPanel = null;
            intersectionDistance = -1;
        }
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        if (naviPanel != null) {
            naviPanel.setRightIcon(bitmap);
        }
        if (null != carPanel) {
            carPanel.setNextTurnIcon(bitmap);
        }
    }

    public void setDayNightMode(boolean isDay) {
        if (naviPanel != null) {
            naviPanel.setDayNightMode(!isDay);
        }
        if (carPanel != null) {
            carPanel.setDayNightMode(!isDay);
        }
    }

    public void setEnlargedAspectRatio(float ratio) {
        enlargedAspectRatio = ratio;
        if (carPanel != null) {
            carPanel.setEnlargedIntersectionAspectRatio(ratio);
        }
        if (enlargedView != null) {
            enlargedView.setEnlargedAspectRatio(ratio);
        }
    }

    /**
     * A non-null image creates the enlarged view when enabled; a null image never creates it but
     * is still passed to an existing view.
     */
    public void setEnlargedImage(Bitmap bitmap) {
        if (bitmap != null && enlargedViewEnabled) {
            ensureEnlargedView();
        }
        if (enlargedView != null) {
            enlargedView.setBitmap(bitmap);
        }
    }

    /**
     * Enabling shows an existing view at once; enabling before the view exists only sets the flag,
     * so setEnlargedImage creates it later. Disabling hides an existing view without removing it.
     */
    public void setEnlargedViewEnabled(boolean enabled) {
        boolean z = enabled && enlargedView != null;
        enlargedViewEnabled = z;
        if (z) {
            enlargedView.setVisibility(View.VISIBLE);
            return;
        }
        enlargedViewEnabled = enabled;
        if (!enabled && enlargedView != null) {
            enlargedView.setVisibility(View.INVISIBLE);
        }
    }

    public void setGpsSignal(Boolean enable) {
        if (naviPanel != null) {
            naviPanel.setGPSSignal(enable);
        }
        if (carPanel != null) {
            carPanel.setGPSSignal(enable);
        }
    }

    public void setIntersectionProgressEnabled(boolean enabled) {
        intersectionProgressEnabled = enabled;
    }

    /**
     * Disabling removes the guidance panel outright, so the recomputed margin falls to 10 dp.
     */
    public void setNaviPanelEnabled(boolean enabled) {
        naviPanelEnabled = enabled;
        if (naviPanelEnabled) {
            ensureNaviPanel();
        } else {
            removeNaviPanel();
        }
        updatePanelMargin();
    }

    public void setNaviText(int distance, String roadName) {
        if (naviPanel != null) {
            naviPanel.setDistanceAndRoadName(distance, roadName);
        }
        if (carPanel != null) {
            carPanel.setRoadInfo(distance, roadName);
        }
    }

    public void setPanelListener(PanelClickListener listener) {
        panelListener = listener;
        if (carPanel != null) {
            carPanel.addListener(listener);
        }
    }

    public void setPanelVisibility(int panelType, boolean visible) {
        // Hidden panels are INVISIBLE, so the layout space is kept.
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        // Requests for a disabled or absent view are ignored; only a change to the guidance panel
        // recomputes the margin.
        switch (panelType) {
            case 0:
                if (naviPanelEnabled && naviPanel != null) {
                    naviPanel.setVisibility(visibility);
                    updatePanelMargin();
                    return;
                }
                return;
            case 1:
                if (enlargedViewEnabled && enlargedView != null) {
                    enlargedView.setVisibility(visibility);
                    return;
                }
                return;
            case 2:
                if (carPanelEnabled && carPanel != null) {
                    carPanel.setVisibility(visibility);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Only stores the margins; a live intersection panel gets them through updateLayout, and
     * showIntersection and start pass them to the enlarged view.
     */
    public void setRegionMargin(int left, int top, int right) {
        regionLeft = left;
        regionTop = top;
        regionRight = right;
    }

    /**
     * The total is the largest distance seen since the panel was created; e.g. calls with 300, 250
     * and 120 pass a total of 300 each time, so the panel can show 120 of 300. Calls are dropped
     * while no intersection panel exists.
     */
    public void setRoadInfo(boolean isShowTurn, String turnStr, int distance, int turnIconId) {
        if (carPanel != null) {
            intersectionDistance = Math.max(intersectionDistance, distance);
            carPanel.setGuideState(isShowTurn, turnStr, distance, intersectionDistance);
        }
    }

    public void setRoadName(String roadName) {
        if (naviPanel != null) {
            naviPanel.showExit(roadName);
        }
        if (carPanel != null) {
            carPanel.setPlaceholderText(roadName);
        }
    }

    public void setTurnIcon(Bitmap bitmap) {
        if (naviPanel != null) {
            naviPanel.updateTurnIcon(bitmap);
        }
        if (carPanel != null) {
            carPanel.setIntersectionImage(bitmap);
        }
    }

    /**
     * Does nothing while intersection panels are disabled. A missing enlarged view is created with
     * no image so it can still be laid out in mode 1 around the panel, using the stored region
     * margins and the progress height when progress is enabled.
     */
    public void showIntersection(Bitmap bitmap, boolean isNightMode) {
        if (carPanelEnabled) {
            hideNaviPanel();
            if (ensureCarPanel() != null) {
                carPanel.setPanelVisible(intersectionProgressEnabled);
                carPanel.setEnlargedImage(bitmap, isNightMode);
                carPanel.addListener(panelListener);
                if (enlargedView == null) {
                    ensureEnlargedView();
                    enlargedView.setBitmap(null);
                }
                if (null != enlargedView) {
                    int progressHeight = 0;
                    if (intersectionProgressEnabled) {
                        progressHeight = carPanel.getIntersectionProgressHeight();
                    }
                    enlargedView.updateLayoutMode(1, regionLeft, regionTop, regionRight, progressHeight);
                    enlargedView.bringToFront();
                }
            }
        }
    }

    /**
     * Reverses showIntersection: shows the guidance panel, detaches the listener before removing
     * the intersection panel, and returns the enlarged view to layout mode 0 with -1 as progress
     * height.
     */
    public void start() {
        if (naviPanelEnabled) {
            showNaviPanel();
        }
        if (carPanel != null) {
            carPanel.removeListener(panelListener);
            removeCarPanel();
        }
        if (enlargedView != null) {
            enlargedView.updateLayoutMode(0, regionLeft, regionTop, regionRight, -1);
        }
    }

    /**
     * Needs at least four values, of which only the first three (left, top, right) are used; an
     * optional fifth picks the target, defaulting to 2. E.g. updateLayout(10, 200, 10, 0) stores
     * and applies those margins to the intersection panel and relays out the enlarged view; types
     * other than 0 and 2 are ignored.
     */
    public void updateLayout(int... params) {
        if (params != null && params.length >= 4) {
            int panelType = 2;
            if (params.length == 5) {
                panelType = params[4];
            }
            switch (panelType) {
                case 0:
                    if (naviPanel != null) {
                        naviPanel.setPanelRegionMargin(params[0], params[1], params[2]);
                    }
                    updatePanelMargin();
                    return;
                case 2:
                    applyRegionMargin(params[0], params[1], params[2]);
                    updateEnlargedView(params[0], params[1], params[2]);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Margin is the guidance panel's height plus 10 dp, or 10 dp alone without a panel; it is
     * stored and then pushed to the enlarged view.
     */
    public void updatePanelMargin() {

            int panelHeight = (naviPanel != null) ? naviPanel.getPanelHeightWithTop() : 0;
            int margin = panelHeight + ((int) AppKeyUtil.dpToPx(context, 10.0f));
            panelTopMargin = margin;
            applyMarginTop(margin);

    }
}
