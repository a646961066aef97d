package com.tencent.map.navi.listener;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAttachedInfo;
import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.bubble.BubbleInfo;

import java.util.List;

/**
 * 导航监听
 */
public abstract class NaviListener extends BaseListener {
    /**
     * 导航模式变化
     *
     * @param mode 导航模式
     */
    public void onModeChanged(NaviMode mode) {

    }

    /**
     * 更新气泡的内容（时间和距离）
     */
    public void onBubbleInfo(BubbleInfo info) {

    }

    /**
     * 气泡显示
     */
    public void onBubbleShow(Boolean isShow) {

    }

    /**
     * 更新气泡文案
     */
    public void onTextUpdate(String text) {
    }

    /**
     * Base implementation does nothing; subclasses override only the callbacks they care about.
     * Route attached info arrives here and FMarkerFacade forwards it to its controller unchanged.
     */
    public void onAttachedInfo(RouteAttachedInfo attachedInfo) {
    }

    /**
     * 传递导航备选路线数据
     *
     * @param routes         路线
     * @param selectedRouteId 选中的路线ID
     */
    public void onRoutesUpdate(List<Route> routes, String selectedRouteId) {

    }

    /**
     * 气泡消失
     */
    public void onBubbleHide() {
    }

    /**
     * 气泡隐藏
     *
     * @param isHide 是否隐藏
     */
    public void onBubbleHideFlag(Boolean isHide) {
    }

    /**
     * 导航停止
     */
    public void onStop() {

    }

    /**
     * 状态切换，备选路气泡据此切换夜间配色
     *
     * @param paused 状态标志
     */
    public void onPaused(boolean paused) {

    }

    /**
     * 诱导继续
     */
    public void onResume() {
    }

    /**
     * 视图隐藏
     *
     * @param hidden 是否隐藏
     */
    public void onHidden(boolean hidden) {

    }

    /**
     * 导航销毁
     */
    public void onDestroy() {

    }

    /**
     * 路线规划开始
     */
    public void onNaviStart() {
    }

    /**
     * 路线规划进度
     */
    public void onProgress(float progress) {
    }

}
