/*
 * Exposes control of backup-route bubbles as navigation listeners and setters. FacadeNaviListener
 * turns navigation callbacks (routes, bubble text, attached route info, night mode, start and
 * destroy) into calls on a FMarkerControllerImpl created in the constructor. The public setters
 * for bounds, click listener, config and enabled state pass straight through, except that a null
 * click listener or config is ignored and the controller keeps its current one. Both onDestroy and
 * onNaviStart clear everything the controller holds.
 */
package com.tencent.map.navi.fmarker;

import android.content.Context;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAttachedInfo;
import com.tencent.map.navi.car.BackupRouteBubbleConfig;
import com.tencent.map.navi.listener.BaseListener;
import com.tencent.map.navi.listener.NaviListener;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import java.util.ArrayList;
import java.util.List;

/**
 * 备选路气泡代理类
 */
public class FMarkerFacade extends BaseListener implements FMarkerSink {
    private FMarkerController controller;
    private ArrayList<BaseListener> listeners;

    public FMarkerFacade(MapView mapView, Context context) {
        // The controller is created here and never replaced, so all listener events and setters
        // act on this one instance.
        controller = new FMarkerControllerImpl(mapView, context);
    }

    /**
     * 设置是否为夜间模式
     *
     * @param night 是否夜间
     */
    private void setNightMode(boolean night) {
        controller.setNightMode(night);
    }

    /**
     * 清除所有
     */
    private void clearAll() {
        controller.clear();
    }

    /**
     * 列出侦听器
     */
    public ArrayList<BaseListener> getListeners() {
        if (listeners == null) {
            // Built once; later calls return the same list holding the same FacadeNaviListener.
            listeners = new ArrayList<>(1);
            listeners.add(new FacadeNaviListener());
        }
        return listeners;
    }

    /**
     * 为外观侦听器
     */
    class FacadeNaviListener extends NaviListener {

        /**
         * 获取备选路线消息 进行展示
         */
        @Override
        public void onRoutesUpdate(List<Route> routes, String selectedRouteId) {
            // 显示备选路Marker气泡
            updateRoutes(routes, selectedRouteId);
        }

        /**
         * 夜间模式切换
         *
         * @param paused true: 夜间模式
         */
        @Override
        public void onPaused(boolean paused) {
            // The paused flag from onPaused is used directly as the night-mode flag.
            setNightMode(paused);
        }

        /**
         * 导航销毁   清除所有的
         */
        @Override
        public void onDestroy() {
            // On destroy, everything the controller holds is cleared.
            clearAll();
        }

        /**
         * 更新气泡文案
         */
        @Override
        public void onTextUpdate(String text) {
            updateText(text);
        }

        /**
         * 更新路线附加信息
         */
        @Override
        public void onAttachedInfo(RouteAttachedInfo attachedInfo) {
            updateAttached(attachedInfo);
        }

        /**
         * 导航开始
         */
        @Override
        public void onNaviStart() {
            // At navigation start the controller is cleared, dropping any bubbles left from
            // before.
            refresh();
        }
    }


    /**
     * 更新窗口边界
     */
    public void updateBounds(int x1, int y1, int x2, int y2) {
        controller.updateBounds(x1, y1, x2, y2);
    }


    /**
     * 设置气泡点击监听器
     */
    @Override
    public void setClickListener(FMarkerControllerImpl.FacadeListener listener) {
        // A null listener is ignored, so an existing click listener cannot be cleared through this
        // method.
        if (listener != null) {
            controller.setClickListener(listener);
        }
    }

    /**
     * 设置气泡样式
     */
    @Override
    public void setConfig(BackupRouteBubbleConfig config) {
        // A null config is skipped, leaving the controller's current style in place.
        if (config != null) {
            controller.setConfig(config);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        controller.setEnabled(enabled);
    }

    /**
     * 更新控制器存储的线路
     *
     * @param routes      备选路
     * @param selectedRouteId 展示的线路的id
     */
    private void updateRoutes(List<Route> routes, String selectedRouteId) {
        controller.updateRoutes(routes, selectedRouteId);
    }

    /**
     * 更新气泡文案
     */
    private void updateText(String text) {
        controller.updateText(text);
    }

    /**
     * 更新路线附加信息
     */
    private void updateAttached(RouteAttachedInfo attachedInfo) {
        controller.updateAttachedInfo(attachedInfo);
    }

    /**
     * 清除控制器中的气泡
     */
    private void refresh() {
        // Does the same as clearAll: it only clears the controller.
        controller.clear();
    }
}
