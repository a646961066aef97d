/*
 * Holds one traffic event reported along a route: identifiers, event and shape type codes, start
 * and end given both as coordinate indices and as LatLng, speed, a message, timing and length.
 * Static constants name the event codes. getTraficByEventType turns an event code into a
 * five-level traffic status. toString lists most fields for logging.
 */
package com.tencent.map.ama.data.route;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class RouteTrafficEvent {
    public int eventId;
    public int eventType;
    public int informType;
    public int shapeType;
    public int speed;
    public int coorStart;
    public int coorEnd;
    public String msg;
    public int timeStamp;
    public long reportTime;
    public int reportUserId;
    public LatLng startPoint;
    public LatLng endPoint;
    public double length;
    public int passTime;

    public RouteTrafficEvent() {

    }

    /**
     * Status codes: SLOW is 0 and JAM is 1. Further kinds sit at 100 and 200. EVENT_MAXTYPE is one
     * above the largest of them, 201.
     */
    public static final int EVENT_JAM = 1;
    public static final int EVENT_SLOW = 0;
    public static final int EVENT_HAPPY=100;
    public static final int EVENT_BAD = 101;
    public static final int EVENT_DARK_JAM =201;
    public static final int EVENT_OIL = 200;
    public static final int EVENT_MAXTYPE = 202;


    // EventType 事件类型：
    public static final int EVENT_ACCIDENT = 2;
    /**
     * The incident codes 2 to 14 overlap none of the status codes above, so one eventType field
     * can hold either family.
     */
    public static final int EVENT_POLICE = 3;
    public static final int EVENT_DRINK =4;
    public static final int EVENT_CONSTRUCTION=5;
    public static final int EVENT_DANGER = 6;
    public static final int EVENT_RAIN=7;
    public static final int EVENT_ICE = 8;
    public static final int EVENT_CONTROL=9;
    public static final int EVENT_SHOW=10;
    public static final int EVENT_OTHER=11;
    public static final int EVENT_UNCROWDED=12;
    public static final int EVENT_DROP = 13;
    public static final int EVENT_TIPS=14;

    // ShapeType
    public static final int SHAPE_POINT = 0;
    public static final int SHAPE_LINE = 1;

    /**
     * Maps SLOW to 1, JAM to 2, UNCROWDED to 0 and DARK_JAM to 4. Any other code, including
     * incidents such as EVENT_ACCIDENT, maps to 3. For example, eventType 201 gives 4 and
     * eventType 2 gives 3.
     */
    public static int getTraficByEventType(int eventType) {
        int result = 3;
        switch (eventType) {
            case RouteTrafficEvent.EVENT_SLOW:
                result = 1;
                break;
            case RouteTrafficEvent.EVENT_JAM:
                result = 2;
                break;
            case RouteTrafficEvent.EVENT_UNCROWDED:
                result = 0;
                break;
            case RouteTrafficEvent.EVENT_DARK_JAM:
                result = 4;
                break;
            default:
                result = 3;
        }
        return result;
    }

    /**
     * Omits reportUserId, startPoint, endPoint and passTime from the output.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RouteTrafficEvent{");
        sb.append("eventId: ").append(eventId);
        sb.append(", eventType: ").append(eventType);
        sb.append(", informType: ").append(informType);
        sb.append(", shapeType: ").append(shapeType);
        sb.append(", speed: ").append(speed);
        sb.append(", coorStart: ").append(coorStart);
        sb.append(", coorEnd: ").append(coorEnd);
        sb.append(", msg: ").append(msg);
        sb.append(", timeStamp: ").append(timeStamp);
        sb.append(", reportTime: ").append(reportTime);
        sb.append(", length: ").append(length);
        sb.append("}");
        return sb.toString();
    }
}
