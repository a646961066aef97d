/*
 * Receives a flag saying whether night mode is now active.
 */
package com.tencent.map.navi;

public interface DayNightModeChangeCallback {

    void onDayNightModeChanged(boolean isNight);
}
