/*
 * Keeps at most one tip popup. Each showTips call dismisses the previous window, then builds and
 * shows a new one; dismissTips closes the current one only while it reports showing.
 */
package com.tencent.map.navi.toast;

import android.content.Context;

import com.tencent.map.navi.car.DayNightMode;
import com.tencent.navi.surport.logutil.TLog;

/**
 * @Desc tips弹窗
 */
public class TencentToastTipsManager {
    private TipsPopupWindow tipsWindow;

    public void dismissTips() {
        if (tipsWindow != null && tipsWindow.isShowing()) {
            tipsWindow.dismiss();
        }
    }

    public void showTips(Context context, int type, String tips, DayNightMode mode) {
        // Tips shown through this path are never animated.
        showTipsWindow(context, type, tips, false, mode);
    }

    private void showTipsWindow(Context context, int status, String tips, boolean animated, DayNightMode mode) {
        if (tipsWindow != null) {
            tipsWindow.dismiss();
        }
        // Errors are logged instead of thrown. If the constructor throws, tipsWindow still holds
        // the previous, already dismissed window.
        try {
            tipsWindow = new TipsPopupWindow(context, tips, status, animated, mode);
            tipsWindow.show();
        } catch (Exception e) {
            TLog.e("[navTips]", 1, "showTips err : " + e.getMessage());
        }
    }

}
