/*
 * Shows one traffic bubble marker on the navigation map and keeps it in step with navigation
 * events. getListeners hands out two listeners: BubbleNaviListener forwards bubble data, hide,
 * pause and hidden events, and VisibilityListener forwards the navigation area's visibility. Three
 * flags, visible, paused and hidden, gate updateInfo, and turning any of them off removes the
 * marker together with its cached view and info. Because visible starts false, nothing is drawn
 * until onVisibilityChanged(true) arrives and a later onBubbleInfo supplies data.
 */
package com.tencent.map.navi.bubble;

import app.util.AppKeyUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.map.navi.listener.BaseListener;
import com.tencent.map.navi.listener.ModeListener;
import com.tencent.map.navi.listener.NaviListener;
import com.tencent.map.navisdk.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * 导航地图气泡弹窗
 */
public class BubbleOverlay extends BaseListener {
    private final MapView mapView;
    private final Context context;
    /**
     * view, info and marker are set while a bubble is shown and cleared together in removeMarker;
     * the inflated view is reused by later updates.
     */
    private View view;
    private BubbleInfo info;
    private ArrayList<BaseListener> listeners;
    private Marker marker;
    // 导航区域是否显示
    private boolean visible = false;
    // 是否隐藏拥堵气泡
    private boolean paused = false;
    // 视图是否隐藏
    private boolean hidden = false;

    /**
     * 实例化拥堵气泡覆盖层
     */
    public BubbleOverlay(MapView mapView, Context context) {
        this.mapView = mapView;
        // Keeps the application context rather than the one passed in, and inflates bubble views
        // with it.
        this.context = context.getApplicationContext();
    }

    /**
     * 设置视图是否隐藏，隐藏时移除气泡
     *
     * @param show true隐藏
     */
    private void setHidden(boolean show) {
        // Un-hiding does not redraw; the bubble comes back with the next onBubbleInfo, which is no
        // longer skipped because info was cleared.
        hidden = show;
        if (hidden) {
            removeMarker();
        }
    }

    /**
     * 设置导航区域是否显示
     *
     * @param show false时移除地图上的marker，清空属性
     */
    private void setVisible(boolean show) {
        // Acts only on a real change; becoming visible again waits for the next bubble update to
        // draw.
        if (visible != show) {
            visible = show;
            if (!visible) {
                removeMarker();
            }
        }
    }

    private void removeMarker() {
        // Clearing info along with the marker means the next updateInfo is not skipped as a
        // duplicate of what was shown before removal, and clearing view forces a fresh inflate.
        if (marker != null) {
            marker.remove();
            marker = null;
            view = null;
            info = null;
        }
    }

    /**
     * 是否隐藏拥堵气泡，隐藏时移除气泡
     *
     * @param show true隐藏
     */
    private void setPaused(boolean show) {
        paused = show;
        if (paused) {
            removeMarker();
        }
    }

    public ArrayList<BaseListener> getListeners() {
        // Built once on first call; later calls return the same list with the same two listener
        // instances.
        if (listeners == null) {
            listeners = new ArrayList<>(2);
            listeners.add(new BubbleNaviListener());
            listeners.add(new VisibilityListener());
        }
        return listeners;
    }

    private void updateMarker(BubbleInfo bubbleInfo) {
        // The first update inflates the layout; later updates rebind the same view in place.
        if (view == null) {
            view = createView(context, bubbleInfo);
        } else {
            bindView(view, bubbleInfo);
        }
        if (marker == null) {
            // The marker icon is a bitmap made from the view, so after the view is rebound the
            // icon must be set again, as the else branch does.
            BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);
            marker = addMarker2(bubbleInfo.position, icon);
        } else {
            marker.setPosition(bubbleInfo.position);
            marker.setIcon(BitmapDescriptorFactory.fromView(view));
        }
    }

    private void updateInfo(BubbleInfo bubbleInfo) {
        // A bubble is drawn only when the area is visible, not paused, not hidden, the data has a
        // position, and it differs from the last shown info.
        if (!visible || paused || hidden || bubbleInfo == null ||
                bubbleInfo.position == null || isSameInfo(bubbleInfo, info)) {
            return;
        }
        // Stored before drawing so the next call compares against this info.
        info = bubbleInfo;
        updateMarker(info);
    }

    /**
     * 创建气泡视图并绑定数据
     */
    public View createView(Context context, BubbleInfo bubbleInfo) {
        View view = View.inflate(context, R.layout.car_traffic_bubble_layout, null);
        bindView(view, bubbleInfo);
        return view;
    }


    private String formatMinutes(BubbleInfo info) {
        // For example, minutes 12 gives "12分钟".
        return info.minutes + "分钟";
    }

    public void bindView(View view, BubbleInfo bubbleInfo) {
        // 设置距离、时间
        ((TextView) view.findViewById(R.id.tv_bubble_length)).setText(formatDistance(bubbleInfo));
        ((TextView) view.findViewById(R.id.tv_bubble_time)).setText(formatMinutes(bubbleInfo));

        // Types 27 to 30 show the extra text row and the alternate background, and only type 27
        // shows the icon; every other type hides the text row and uses the plain background.
        int type = bubbleInfo.type;
        // 设置特殊气泡内容（类型27-30）
        if (27 == type
                || 28 == type
                || 29 == type
                || 30 == type
        ) {
            view.findViewById(R.id.li_bubble_text).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_bubble_text)).setText(bubbleInfo.text);
            view.findViewById(R.id.li_bubble_layout)
                    .setBackgroundResource(R.drawable.car_congestion_bubble_layer_list2);
            view.findViewById(R.id.img_bubble_icon)
                    .setVisibility(27 == type ? View.VISIBLE : View.GONE);
        } else {
            view.findViewById(R.id.li_bubble_text).setVisibility(View.GONE);
            view.findViewById(R.id.li_bubble_layout)
                    .setBackgroundResource(R.drawable.car_congestion_bubble_layer_list);
        }
    }


    private String formatDistance(BubbleInfo info) {
        return AppKeyUtil.formatDistance(info.distance, false);
    }

    private Marker addMarker2(LatLng position, BitmapDescriptor icon) {
        // Anchor (1,1) puts the bubble's bottom-right corner on the position, so the bubble sits
        // above and to the left of it; zIndex -100 places it below markers with a higher z-index.
        return mapView.getMap()
                .addMarker(new MarkerOptions(position)
                        .icon(icon)
                        .anchor(1, 1)
                        .zIndex(-100));
    }

    /**
     * 是否刷新元素：对比info是否一致
     */
    private boolean isSameInfo(BubbleInfo newInfo, BubbleInfo oldInfo) {
        // With no previous info, or no new one, the data always counts as changed.
        if (newInfo == null || oldInfo == null) {
            return false;
        }
        // Distance is compared by its formatted text, so changes that round to the same display
        // string don't trigger a redraw.
        String newPre = AppKeyUtil.formatDistance(newInfo.distance, false) + newInfo.minutes;

        // The minutes are appended to the formatted distance text, so both the displayed distance
        // and the minutes must match for this string to be equal.
        String oldPre = AppKeyUtil.formatDistance(oldInfo.distance, false) + oldInfo.minutes;

        if (newPre.equals(oldPre) && newInfo.type == oldInfo.type
                && TextUtils.equals(newInfo.text, oldInfo.text)) {
            return isSameLatLng(newInfo.position, oldInfo.position);
        }
        return false;
    }

    /**
     * 是否刷新元素：对比坐标是否一致
     */
    private boolean isSameLatLng(LatLng oldLatLng, LatLng newLatLng) {
        // Coordinates are compared with exact double equality, so any change in position counts as
        // different and triggers a redraw.
        if (oldLatLng == null || newLatLng == null) {
            return false;
        }
        return oldLatLng.getLatitude() == newLatLng.getLatitude()
                && oldLatLng.getLongitude() == newLatLng.getLongitude();
    }

    /**
     * 拥堵气泡弹窗（接收事件）
     */
    class BubbleNaviListener extends NaviListener {
        /**
         * 更新拥堵气泡
         */
        @Override
        public void onBubbleInfo(BubbleInfo info) {
            // Goes through updateInfo, so the visible, paused and hidden flags and the duplicate
            // check all apply.
            updateInfo(info);
        }

        /**
         * 删除气泡marker
         */
        @Override
        public void onBubbleHide() {
            // Removes the bubble without touching any flag, so the next onBubbleInfo draws it
            // again.
            removeMarker();
        }

        /**
         * 视图隐藏
         *
         * @param hide true不可见
         */
        @Override
        public void onHidden(boolean hide) {
            setHidden(hide);
        }

        /**
         * 拥堵气泡 显示
         */
        @Override
        public void onBubbleShow(Boolean isShow) {
            // 显示
            setPaused(false);
        }

        /**
         * 拥堵气泡 隐藏
         *
         * @param isHide：是否隐藏
         */
        @Override
        public void onBubbleHideFlag(Boolean isHide) {
            // 隐藏
            setPaused(true);
        }
    }

    /**
     * 导航区域显隐监听
     */
    class VisibilityListener extends ModeListener {
        /**
         * 导航区域显隐状态监听回调
         *
         * @param show 是否显示
         */
        @Override
        public void onVisibilityChanged(boolean show) {
            // Only the overlay's visible flag changes here; hiding the area removes the marker.
            setVisible(show);
        }
    }

}
