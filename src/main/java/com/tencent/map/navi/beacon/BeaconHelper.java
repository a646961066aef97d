package com.tencent.map.navi.beacon;

import android.content.Context;

import com.tencent.map.navi.beacon.stats.BeaconExtInfo;
import com.tencent.navi.surport.logutil.TLog;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Records navigation and route search events. There is no statistics server: each event is
 * written to the log (tag "[BeaconEvent]") as its name and sorted key=value parameters.
 */
public final class BeaconHelper {
    /** Event name of a route search outcome. */
    public static final String BEA_SEARCH_ROUTE = "navsdk_search_route";
    /** Event name of the stats sent when a navigation run stops. */
    private static final String BEA_NAVIGATION = "navsdk_navigation";
    /**
     * Every record goes under this tag, so one log filter shows all events.
     */
    private static final String TAG = "[BeaconEvent]";

    private BeaconHelper() {
    }

    /**
     * Nothing is set up here and the context is not kept; events can be recorded without calling
     * this first.
     */
    public static void init(Context context) {
        TLog.i(TAG, 1, "beacon init: events are logged locally");
    }

    public static void sendNavEvent(HashMap<String, String> params) {
        record(BEA_NAVIGATION, params);
    }

    /**
     * @param type the search type of the request (e.g. 6 for a ride search)
     */
    public static void sentSearchEvent(String eventName, int type, BeaconExtInfo info) {
        // info must not be null. The "type" entry written next replaces any "type" the returned
        // map already holds.
        HashMap<String, String> params = info.toSearchEventMap();
        params.put("type", "" + type);
        record(eventName, params);
    }

    private static void record(String eventName, Map<String, String> params) {
        // A TreeMap sorts the keys, so the same parameters always log in the same order; a null
        // map logs as {}, but a null key makes TreeMap throw.
        TLog.i(TAG, 1, eventName + " " + (params == null ? "{}" : new TreeMap<>(params).toString()));
    }
}
