package com.tencent.map.navi.car;

/**
 * 白天夜间模式
 */
public enum DayNightMode {
    // 白天模式
    DAY_MODE,
    // 夜间模式
    NIGHT_MODE,
    // 自动切换
    AUTO_MODE
}
