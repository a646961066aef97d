package com.tencent.map.navi.listener;

/**
 * 导航模式监听
 */
public abstract class ModeListener extends BaseListener {

    /**
     * 路况模式监听回调
     *
     * @param show 是否显示
     */
    public void onTrafficMode(boolean show) {

    }

    /**
     * 白天|夜间模式监听回调
     *
     * @param show 是否夜间
     */
    public void onNightMode(boolean show) {

    }

    /**
     * 导航区域显隐状态监听回调
     *
     * @param show 是否显示
     */
    public void onVisibilityChanged(boolean show) {

    }
}
