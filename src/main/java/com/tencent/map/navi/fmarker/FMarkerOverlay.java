/*
 * Draws the backup-route bubble markers, one per string tag, using two maps keyed by tag: markers
 * on the map and the FMarkerInfo each was drawn from. showMarker creates, moves or rebuilds a
 * tag's marker by comparing new info with the stored one, and refresh rebuilds every marker from
 * infos after a night-mode or config change. Icons are rendered through one shared inflated view
 * that is rebound for each info and turned into a bitmap; the side in info.point.flags picks both
 * the anchor and the background drawable. Disabling removes every marker and forgets every info,
 * and clicks are passed on only for markers whose tag is one of this overlay's own.
 */
package com.tencent.map.navi.fmarker;

import app.util.ThemeUtil;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.map.navi.car.BackupRouteBubbleConfig;
import com.tencent.map.navi.route.overlap.FMarkerHelper;
import com.tencent.map.navi.route.overlap.model.FMarkerInfo;
import com.tencent.map.navisdk.R;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.Map;

public class FMarkerOverlay implements FMarkerSink {

    /**
     * Starts as a default config, so the equals call in setConfig always has a non-null receiver.
     */
    private BackupRouteBubbleConfig config;  // 气泡样式配置

    private HashMap<String, Marker> markers;
    private HashMap<String, FMarkerInfo> infos;
    private TencentMap map;
    private boolean nightMode = false;
    private boolean enabled = true;
    /**
     * Not set by the constructor; createView and anchorForDirection use it, so it must be assigned
     * before any marker is drawn.
     */
    public Context context;
    /**
     * Inflated once and rebound for each info just before its bitmap is made.
     */
    private View markerView;
    private FMarkerControllerImpl.FacadeListener clickListener;


    /**
     * Static, so the measured size is shared by every instance; measureView fills it and getAnchor
     * reads it.
     */
    private static int cachedHeight;
    private static int cachedWidth;

    FMarkerOverlay(TencentMap map) {
        this.markers = new HashMap<>(5);
        this.infos = new HashMap<>(5);
        this.map = map;
        this.config = new BackupRouteBubbleConfig();
        // Replaces the map's marker click listener with one that only reacts to this overlay's
        // markers.
        this.map.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker != null && clickListener != null) {
                    String tag = (String) marker.getTag();
                    // Only markers whose tag is a key in markers are passed on; returning false
                    // leaves the click unconsumed either way.
                    if (tag != null && markers.containsKey(tag)) {
                        clickListener.onFMarkerClick(marker);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Markers are rebuilt from infos, so style or theme changes take effect.
     */
    private void refresh() {
        // Nothing is drawn while disabled or when no infos are stored.
        if (!enabled) {
            return;
        }
        if (infos.isEmpty()) {
            return;
        }
        // Removing the markers first makes showMarker take its create path for every tag, since no
        // tag is in markers any more.
        if (!markers.isEmpty()) {
            removeMarkers();
        }
        for (Map.Entry<String, FMarkerInfo> entry : infos.entrySet()) {
            showMarker(entry.getValue(), entry.getKey());
        }
    }

    void setNightMode(boolean night) {
        // The global theme flag is always set, but markers are rebuilt only when the value
        // actually changes.
        ThemeUtil.isNightMode = night;
        if (nightMode != night) {
            nightMode = night;
            refresh();
        }
    }

    void clearAll() {
        // Infos are cleared too, so a later refresh has nothing to redraw.
        removeMarkers();
        infos.clear();
    }

    @Override
    public void setClickListener(FMarkerControllerImpl.FacadeListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void setConfig(BackupRouteBubbleConfig config) {
        boolean update = false;
        // Only a non-null config that differs by equals is taken; passing the same config again
        // does nothing.
        if (config != null && !this.config.equals(config)) {
            // 只更新配置，配置有变化更新
            this.config = config;
            update = true;
        }
        if (update) {
            // If the overlay is disabled, the markers are removed and refresh draws nothing back.
            removeMarkers();
            refresh();
        }
    }

    private void removeMarkers() {
        for (Map.Entry<String, Marker> entry : markers.entrySet()) {
            if (entry != null && entry.getValue() != null) {
                entry.getValue().remove();
            }
        }
        markers.clear();
    }

    /**
     * Returns the bubble's [width, height]; once a view has been measured the cached size is
     * returned for any info, e.g. after a 200 by 80 measure every call gives {200, 80}.
     */
    int[] getAnchor(FMarkerInfo info) {
        int width = cachedWidth;
        int height = cachedHeight;
        boolean isCached = false;
        if (width != 0 && height != 0) {
            isCached = true;
        }

        if (isCached) {
            return new int[]{cachedWidth, cachedHeight};
        }
        View view = createView(info, config);
        int[] size = measureView(view);
        return size;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Repeating the current value does nothing, and re-enabling does not redraw because
        // disabling cleared infos.
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (!enabled) {
            clearAll();
        }
    }

    void showMarker(FMarkerInfo info, String tag) {
        if (!enabled) {
            return;
        }
        if (info == null || tag == null) {
            TLog.e("[FMarker]", 1, "showFMarker_info or tag nul!");
            return;
        }
        // A new tag is created and recorded in both maps; if the info has no point, createMarker
        // returns null and that null is stored, so the next call for this tag stops at the
        // null-marker check.
        if (!markers.containsKey(tag)) {
            Marker marker = createMarker(info, tag);
            markers.put(tag, marker);
            infos.put(tag, info);
            return;
        }
        Marker marker = markers.get(tag);

        if (marker == null) {
            TLog.e("[FMarker]", 1, "showFMarker_getTag_null:" + tag);
            return;
        }
        if (info.point == null) {
            TLog.e("[FMarker]", 1, "showFMarker_null == info.point!");
            return;
        }
        FMarkerInfo oldInfo = infos.get(tag);
        boolean label = FMarkerHelper.isEqualLabel(oldInfo, info);
        boolean message = label && FMarkerHelper.sameText(oldInfo, info);
        // Same label and text: only the position may have changed, so the marker is moved and its
        // icon redrawn, because the side and so the background may differ at the new point.
        if (label && message) {
            boolean equalLocation = FMarkerHelper.sameLocation(oldInfo, info);
            if (!equalLocation) {
                TLog.d("[FMarker]", 1, "!FMarkerHelper.isEqualLocation!");
                infos.put(tag, info);
                marker.setPosition(info.point.latLng);
                int[] anchor = anchorForDirection(info.point.flags);
                // anchorForDirection always returns three elements, so this check passes every
                // time.
                if (isValidAnchor(anchor)) {
                    marker.setIcon(createIcon(info));
                    marker.setAnchor(anchor[0], anchor[1]);
                }
            }
        } else {
            // 不相等，移除原有的点
            TLog.d("[FMarker]", 1, "!FMarkerHelper.isEqualLocation&!FMarkerHelper.isEqualPosition");
            //  移除原有的点，重绘新的点
            marker.remove();
            // Label or text changed: the old marker is replaced by a new one built from the new
            // info.
            marker = createMarker(info, tag);
            markers.put(tag, marker);
            infos.put(tag, info);
        }

    }
    private boolean isValidAnchor(int[] anchor) {
        return anchor != null && anchor.length == 3;
    }

    private Marker createMarker(FMarkerInfo info, String tag) {
        // Without a point there is nowhere to place the marker, so null is returned.
        if (info.point == null) {
            return null;
        }
        int side = info.point.flags;
        int[] anchor = anchorForDirection(side);
        Marker marker = map.addMarker(new MarkerOptions(info.point.latLng)
                .icon(createIcon(info))
                .anchor(anchor[0], anchor[1])
                .zIndex(-110)
                .tag(tag)
                .fastLoad(false)
        );
        // Made clickable so the map's click listener set in the constructor receives taps on it.
        marker.setClickable(true);
        marker.setInfoWindowEnable(false);
        return marker;
    }

    /**
     * The bubble lies on the side of the point that OverlapGeometry gives: side 1 above-left gives
     * anchor (1,1), 4 above-right (0,1), 2 below-left (1,0), and anything else below-right (0,0),
     * each with the matching themed background.
     */
    private int[] anchorForDirection(int direction) {
        // The third element is the themed background drawable id that createView applies;
        // isValidAnchor expects this length of three.
        switch (direction) {
            case 2:
                int imgId = ThemeUtil.getDrawableId(context, R.drawable.tnk_left_low);
                return new int[]{1, 0, imgId};
            case 4:
                imgId = ThemeUtil.getDrawableId(context, R.drawable.tnk_right_top);
                return new int[]{0, 1, imgId};
            case 1:
                imgId = ThemeUtil.getDrawableId(context, R.drawable.tnk_left_top);
                return new int[]{1, 1, imgId};
            default:
                imgId = ThemeUtil.getDrawableId(context, R.drawable.tnk_right_low);
                return new int[]{0, 0, imgId};
        }
    }

    BitmapDescriptor createIcon(FMarkerInfo info) {
        View view = createView(info, config);
        return BitmapDescriptorFactory.fromView(view);
    }

    private View createView(FMarkerInfo info, BackupRouteBubbleConfig style) {
        if (markerView == null) {
            markerView = View.inflate(context, R.layout.tnk_follow_marker_layout, null);
        }
        View view = markerView;

        TextView timeText = view.findViewById(R.id.tv_time);
        timeText.setText(info.timeText());

        TextView distance = view.findViewById(R.id.tv_distance);
        distance.setText(info.distanceText());

        TextView traffic = view.findViewById(R.id.tv_traffic);
        traffic.setText(info.countText());

        ImageView icon = view.findViewById(R.id.img_traffic_icon);

        // The side in info.point.flags also selects the bubble's background.
        int[] anchor = anchorForDirection(info.point.flags);
        View layer1 = view.findViewById(R.id.follow_marker_layout);
        setBackground(layer1,anchor[2]);

        if (style == null) {
            return view;
        }
        int timeColor;
        int distanceColor;
        // Night mode switches to the night colors; the traffic text and icon tint share the
        // distance color.
        if (!nightMode) {
            timeColor = style.getTimeColor();
            distanceColor = style.getDistanceColor();
        } else {
            timeColor = style.getTimeColorForNight();
            distanceColor = style.getDistanceColorForNight();
        }
        timeText.setTextColor(timeColor);
        distance.setTextColor(distanceColor);
        traffic.setTextColor(distanceColor);
        icon.setColorFilter(distanceColor);
        return view;
    }
    private void setBackground(View view, int resId) {
        // Context.getDrawable(int) exists only from API 21, so older versions go through
        // Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= 21) {
            view.setBackground(context.getDrawable(resId));
        } else {
            view.setBackgroundDrawable(context.getResources().getDrawable(resId));
        }
    }

    public int[] measureView(View view) {
        view.setDrawingCacheEnabled(true);
        // An UNSPECIFIED spec lets the view take its natural size; the result is cached in the
        // static fields for getAnchor.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        cachedWidth = view.getMeasuredWidth();
        cachedHeight = view.getMeasuredHeight();
        return new int[]{cachedWidth, cachedHeight};
    }
}
