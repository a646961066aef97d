/*
 * Keeps a process-wide override for the device identifier. A non-empty value given to
 * setSupportImei wins, and otherwise the lookup falls back to DeviceUtils.
 */
package com.tencent.navi.surport;

import android.content.Context;

import com.tencent.navi.surport.utils.DeviceUtils;

/**
 * 导航组件支持类
 *
 */
public class NaviSupport {

    private static String mCustomImei;

    /**
     * 设置自定义Imei
     *
     * @param customImei ：非空时优先于设备imei返回
     */
    public static void setSupportImei(String customImei) {
        mCustomImei = customImei;
    }

    /**
     * 获取尝试可用的Imei，这个imei可能不是真正的imei
     *
     * @param context
     * @return imei
     */
    public static String getSupportImei(Context context) {
        // Null and empty both count as unset, so setting either one restores the device lookup.
        if (mCustomImei != null && !mCustomImei.isEmpty()) {
            return mCustomImei;
        } else {
            return DeviceUtils.getImei(context);
        }
    }
}
