/*
 * Maps a tip type code and a day/night mode to a TipsStyle. Type 0 gets a blue text-only style,
 * types 4–6 a green style with one icon, and types 1–3 and 7 a red style with another icon. Each
 * background has a night variant, chosen when the mode is NIGHT_MODE.
 */
package com.tencent.map.navi.toast;

import app.util.AppKeyUtil;

import android.content.Context;
import android.graphics.Color;

import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navisdk.R;

/**
 * @Desc TipsStyle生成器
 */
public class TipsStyleFactory {

    /**
     * Any other type returns an empty style with no background or icon, a text colour of 0 and
     * zero sizes. IconWithTextView then uses an 18dp height and 16sp text.
     */
    public static TipsPopupWindow.TipsStyle createStyle(Context context, int type, DayNightMode mode) {
        TipsPopupWindow.TipsStyle tipsStyle = new TipsPopupWindow.TipsStyle();
        // Icon id -1 sends type 0 down IconWithTextView's no-icon branch, so its min height is not
        // used there. Its text size is given in dp, while the icon styles use sp. Both icon styles
        // use 18dp icons with an 8dp gap.
        if (type == 0) {
            //蓝色背景
            tipsStyle.setHorizontalMargin(0)
                    .setIconRes(-1)
                    .setMinHeight((int) AppKeyUtil.dpToPx(context, 16))
                    .setTextColor(Color.WHITE)
                    .setTextSize((int) AppKeyUtil.dpToPx(context, 16))
                    .setBackgroundRes(mode == DayNightMode.NIGHT_MODE ? R.drawable.result_window_bg_bule_night
                                    : R.drawable.result_window_bg_bule);
        } else if (type == 4 || type == 5 || type == 6) {
            //绿色背景
            tipsStyle.setHorizontalMargin((int) AppKeyUtil.dpToPx(context, 8))
                    .setIconRes(R.mipmap.result_window_suc_white)
                    .setIconWidth((int) AppKeyUtil.dpToPx(context, 18))
                    .setIconHeight((int) AppKeyUtil.dpToPx(context, 18))
                    .setMinHeight((int) AppKeyUtil.dpToPx(context, 16))
                    .setTextColor(Color.WHITE)
                    .setTextSize(AppKeyUtil.spToPx(context, 16))
                    .setBackgroundRes(mode == DayNightMode.NIGHT_MODE ? R.drawable.result_window_bg_green_night
                                    : R.drawable.result_window_bg_green);
        } else if (type == 1 || type == 2 || type == 3 || type == 7) {
            //红色背景
            tipsStyle.setHorizontalMargin((int) AppKeyUtil.dpToPx(context, 8))
                    .setIconRes(R.mipmap.request_window_fail)
                    .setIconWidth((int) AppKeyUtil.dpToPx(context, 18))
                    .setIconHeight((int) AppKeyUtil.dpToPx(context, 18))
                    .setMinHeight((int) AppKeyUtil.dpToPx(context, 16))
                    .setTextColor(Color.WHITE)
                    .setTextSize(AppKeyUtil.spToPx(context, 16))
                    .setBackgroundRes(mode == DayNightMode.NIGHT_MODE ? R.drawable.result_window_bg_red_night
                                    : R.drawable.result_window_bg_red);
        }
        return tipsStyle;
    }
}
