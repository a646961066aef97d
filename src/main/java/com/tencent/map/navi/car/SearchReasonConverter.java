/*
 * Defines internal reroute-reason codes and maps them to and from a smaller external numbering.
 * The two converters are inverses on the codes they share, and isDefinedReason checks a code
 * against every public constant by reflection.
 */
package com.tencent.map.navi.car;

import com.tencent.navi.surport.logutil.TLog;

import java.lang.reflect.Field;

public class SearchReasonConverter {
    public static final int SEARCH_REASON_DEFAULT = 0;
    public static final int SEARCH_REASON_OFF_ROUTE = 1;
    public static final int SEARCH_REASON_ROAD_TYPE_UPDATE = 2;
    /**
     * Codes 0, 3 and 4 have no external counterpart, so toExternalReason maps them to -1.
     */
    public static final int SEARCH_REASON_BS = 3;
    public static final int SEARCH_REASON_RF = 4;
    /**
     * 主动换路线
     */
    public static final int SEARCH_REASON_INITIATIVE_REROUTE = 5;
    /**
     * 修改终点
     */
    public static final int SEARCH_CHANGE_DESTINATION = 6;
    /**
     * 修改途经点
     */
    public static final int SEARCH_CHANGE_WAY_POINTS = 7;
    public static final int SEARCH_CHANGE_DEST_WAYS = 8;
    /**
     * 修改算路策略
     */
    public static final int SEARCH_CHANGE_STRATEGY = 9;
    public static final int SEARCH_REASON_CKXL = 10;

    /**
     * 将内部使用的原因转换为外部使用的原因
     *
     * @param reason 请求reroute原因,车手内使用
     * @return 车手外请求reroute原因
     */
    static int toExternalReason(int reason) {
        // 1 and 2 pass through unchanged, and 5 to 10 shift down by two; e.g.
        // SEARCH_CHANGE_DESTINATION 6 becomes 4. Anything else is logged and gives -1.
        switch (reason) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 5:
                return 3;
            case 6:
                return 4;
            case 7:
                return 5;
            case 8:
                return 6;
            case 9:
                return 7;
            case 10:
                return 8;
            default:
                TLog.i("[reason]", 1, "r:" + reason);
                return -1;
        }
    }

    /**
     * 将外部使用的原因转换为内部使用的原因
     *
     * @param reason 请求reroute原因,车手外使用
     * @return 车手内请求reroute原因
     */
    static int toInnerReason(int reason) {
        // Inverse of toExternalReason: 3 to 8 shift up by two, so 4 becomes 6 again. Unknown
        // values are logged and give -1.
        switch (reason) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 5;

            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            default:
                TLog.i("[reason]", 1, "r:" + reason);
                return -1;

        }
    }

    static boolean isDefinedReason(int reason) {
        try {
            // getFields returns the public fields, here all static int constants, so the loop
            // matches against 0 to 10; getInt ignores its object argument for static fields.
            Field[] fields = SearchReasonConverter.class.getFields();

            for (Field temp : fields) {
                if (temp == null) {
                    continue;
                }
                int value = temp.getInt(SearchReasonConverter.class);
                if (reason == value) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            TLog.e("[reason]", 1, e.getMessage());
        }

        // Reached only after a reflection failure, which is logged and then treated as a defined
        // reason.
        return true;
    }
}
