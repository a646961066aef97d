/*
 * Panel showing a service area's name and distance and, when present, a second distance row.
 * updateInfo fills the texts and picks one of three visibility modes. setRestAreaVisibility shows
 * or hides the two rows and stores the mode, which onMeasure turns into a fixed size: 120×116dp
 * with both rows, 120×85dp with one, and 0×0 when hidden.
 */
package com.tencent.map.navi.ui;

import app.util.AppKeyUtil;
import app.util.DistanceFormatter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.map.engine.miscellaneous.ServiceAreaInfo;
import com.tencent.map.navisdk.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RestAreaView extends RelativeLayout {
    /**
     * Pixel sizes recomputed from dp by every constructor; they are static, so all instances share
     * them.
     */
    private static int viewWidth;
    private static int fullHeight;
    private static int singleHeight;

    // 3: 全部隐藏，2: 前方和后方都显示，1: 仅显示前方
    @Retention(RetentionPolicy.SOURCE)
    public @interface RestAreaVisibility {
    }

    @RestAreaVisibility
    private int visibilityMode = 3;
    private final RelativeLayout foundLayout;
    private final RelativeLayout behindLayout;
    private final TextView areaTitle;
    private final TextView foundDistance;
    private final TextView behindDistance;
    private final TextView foundUnit;
    private final TextView behindUnit;

    public RestAreaView(Context context) {
        this(context, null);
    }

    public RestAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Handler(Looper.getMainLooper());
        viewWidth = (int) AppKeyUtil.dpToPx(getContext(), 120);
        fullHeight = (int) AppKeyUtil.dpToPx(getContext(), 116);
        singleHeight = (int) AppKeyUtil.dpToPx(getContext(), 85);
        // Inflates the layout into this view, so the findViewById calls below must come after it.
        inflate(context, R.layout.car_navi_reset_area_layout, this);
        foundLayout = findViewById(R.id.found_layout);
        behindLayout = findViewById(R.id.behind_layout);
        areaTitle = findViewById(R.id.area_found_title);
        foundDistance = findViewById(R.id.txt_found_distance);
        behindDistance = findViewById(R.id.txt_behind_distance);
        foundUnit = findViewById(R.id.txt_found_km);
        behindUnit = findViewById(R.id.txt_behind_km);
    }

    // 服务区参数为null则全不显示，名称为空则全不显示，后方为空则不显示后方
    public boolean updateInfo(ServiceAreaInfo info) {
        if (info == null) {
            setRestAreaVisibility(3);
            return false;
        }
        String serviceLabel = info.getLabel();
        if (serviceLabel == null) {
            serviceLabel = "";
        } else if (serviceLabel.endsWith("服务区")) {
            serviceLabel = serviceLabel.substring(0, serviceLabel.indexOf("服务区"));
        }
        areaTitle.setText(serviceLabel);
        // Each distance is split into a number text and a unit text; see splitDistance.
        String[] distance = splitDistance(info.getDistance());
        foundDistance.setText(distance[0]);
        foundUnit.setText(distance[1]);
        String[] nextDistance = splitDistance(info.getNextDistance());
        behindDistance.setText(nextDistance[0]);
        behindUnit.setText(nextDistance[1]);

        // Visibility comes from the original label and the icon path, not from the distances. A
        // label that becomes empty after trimming still counts as present.
        int visibility = computeVisibility(info);
        setRestAreaVisibility(visibility);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size comes only from the mode, overriding whatever super.onMeasure computed for the
        // children.
        if (visibilityMode == 2) {
            setMeasuredDimension(viewWidth, fullHeight);
        } else if (visibilityMode == 1) {
            setMeasuredDimension(viewWidth, singleHeight);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    public void setRestAreaVisibility(@RestAreaVisibility int visibility) {
        if (visibility == 3) {
            foundLayout.setVisibility(GONE);
            behindLayout.setVisibility(GONE);
        } else {
            foundLayout.setVisibility(VISIBLE);
            // Mode 1 hides the second row; any value other than 1 or 3 shows both rows.
            behindLayout.setVisibility(visibility != 1 ? VISIBLE : GONE);
        }
        // Redraws only when the mode changes, while the row visibility calls above run every time.
        if (visibilityMode != visibility) {
            this.visibilityMode = visibility;
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so touch events go through to the children.
        return false;
    }

    private boolean isFoundEmpty(ServiceAreaInfo info) {
        return (info == null || info.getLabel() == null || info.getLabel().isEmpty());
    }

    private boolean isBehindEmpty(ServiceAreaInfo info) {
        // Whether the second row shows depends on the icon path, not on the next distance.
        return (info == null || info.getIconPath() == null || info.getIconPath().isEmpty());
    }

    private int computeVisibility(ServiceAreaInfo info) {
        if (isFoundEmpty(info)) {
            return 3;
        }
        return isBehindEmpty(info) ? 1 : 2;
    }

    /**
     * Formats metres with DistanceFormatter and splits off the unit. A result ending in 米 gives
     * the text before the first 米 plus 米, and one ending in 公里 works the same way. If neither
     * suffix matches, both entries stay null.
     */
    private String[] splitDistance(int distanceMeter) {
        String[] distances = new String[2];
        String utilStr = "公里";
        String unitStr = "米";
        String distance = DistanceFormatter.formatDistance(distanceMeter);
        if (distance.endsWith(unitStr)) {
            distances[0] = distance.substring(0, distance.indexOf(unitStr));
            distances[1] = unitStr;
        } else if (distance.endsWith(utilStr)) {
            distances[0] = distance.substring(0, distance.indexOf(utilStr));
            distances[1] = utilStr;
        }
        return distances;
    }
}
