/*
 * Builds a short code from the current local time: the zero-padded minute, then the unpadded sum
 * of hour and minute, then the zero-padded hour.
 */
package com.renvolia.shareguide.utils;

import java.util.Calendar;

/**
 * http请求header的封装类
 *
 */

public class HeaderUtils {
    /**
     * At 09:05 this gives "05" + "14" + "09" = "051409". At 00:00 the sum is "0", so the code can
     * be five characters long.
     */
    public static String getLoginCode() {
        //获取日历
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        String millis = "";
        //获取时
        int hour = c.get(Calendar.HOUR_OF_DAY);
        if (hour < 10){
            millis = "0" + hour + "";
        } else {
            millis = hour + "";
        }
        //获取分
        int minute = c.get(Calendar.MINUTE);
        String minut = "";
        if (minute < 10){
            minut = "0" + minute;
        }else {
            minut = minute + "";
        }
        //分+时
        String HM = (hour + minute) + "";
        //分 + HM + 时
        return minut + HM + millis;
    }
}
