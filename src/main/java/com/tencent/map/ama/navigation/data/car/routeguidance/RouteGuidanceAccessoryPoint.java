/*
 * Describes one point along a route as a JCE struct of 26 fields: 21 ints, four strings and one
 * nested RouteGuidanceMapPoint, each bound to a fixed tag from 0 to 25. CallbackCameraPassby holds
 * one as its camera field. writeTo emits the fields in tag order and skips null strings and a null
 * mapPoint, while readFrom reads every tag as optional. display, displaySimple and equals walk the
 * same tag order, so a field added at one place has to get the same next free tag in all of them.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteGuidanceAccessoryPoint extends JceStruct implements Cloneable {
    private static final boolean assertionsDisabled = true;
    /**
     * Static prototype used only as the type template when readFrom decodes tag 5. It is shared by
     * all instances.
     */
    static RouteGuidanceMapPoint cache_mapPoint = new RouteGuidanceMapPoint();
    /**
     * The declaration order here does not match the wire order. The tags set in readFrom and
     * writeTo run from type at tag 0 to light at tag 25.
     */
    public String accessoryInfo;
    public int accessoryIndex;
    public String busActiveTime;
    public int distance;
    public int eventIndex;
    public int fb_sign;
    public int innerCount;
    public int innerState;
    public int innerType;
    public int innerUsage;
    public int isRisk;
    public int light;
    public RouteGuidanceMapPoint mapPoint;
    public String name;
    public int nextSapaDist;
    public int roadType;
    public int section_id;
    public int section_length;
    public int segmentIndex;
    public int speed;
    public int subType;
    public String tsection;
    public int tunnelLen;
    public int uid;
    public int type;
    public int userTag;

    /**
     * Every number starts at 0, every string at "" and mapPoint at null. A fresh instance
     * therefore writes every tag except 5, and its int values are the fallbacks the first readFrom
     * passes in.
     */
    public RouteGuidanceAccessoryPoint() {
        this.type = 0;
        this.segmentIndex = 0;
        this.roadType = 0;
        this.distance = 0;
        this.name = "";
        this.mapPoint = null;
        this.subType = 0;
        this.speed = 0;
        this.nextSapaDist = 0;
        this.tunnelLen = 0;
        this.eventIndex = 0;
        this.innerState = 0;
        this.userTag = 0;
        this.accessoryIndex = 0;
        this.uid = 0;
        this.fb_sign = 0;
        this.isRisk = 0;
        this.innerCount = 0;
        this.innerUsage = 0;
        this.innerType = 0;
        this.section_id = 0;
        this.section_length = 0;
        this.busActiveTime = "";
        this.tsection = "";
        this.accessoryInfo = "";
        this.light = 0;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same mapPoint object. Changing
     * mapPoint.x on one is seen through the other, while the ints and the immutable strings are
     * independent.
     */
    public Object clone() {
        Object obj = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            if (assertionsDisabled) {
                return obj;
            }
            throw new AssertionError();
        }
    }

    /**
     * Labels each value with its field name and emits the fields in the same tag order as writeTo,
     * from type to light.
     */
    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.segmentIndex, "segmentIndex");
        jceDisplayer.display(this.roadType, "roadType");
        jceDisplayer.display(this.distance, "distance");
        jceDisplayer.display(this.name, "name");
        jceDisplayer.display(this.mapPoint, "mapPoint");
        jceDisplayer.display(this.subType, "subType");
        jceDisplayer.display(this.speed, "speed");
        jceDisplayer.display(this.nextSapaDist, "nextSapaDist");
        jceDisplayer.display(this.tunnelLen, "tunnelLen");
        jceDisplayer.display(this.eventIndex, "eventIndex");
        jceDisplayer.display(this.innerState, "innerState");
        jceDisplayer.display(this.userTag, "userTag");
        jceDisplayer.display(this.accessoryIndex, "accessoryIndex");
        jceDisplayer.display(this.uid, "uid");
        jceDisplayer.display(this.fb_sign, "fb_sign");
        jceDisplayer.display(this.isRisk, "isRisk");
        jceDisplayer.display(this.innerCount, "innerCount");
        jceDisplayer.display(this.innerUsage, "innerUsage");
        jceDisplayer.display(this.innerType, "innerType");
        jceDisplayer.display(this.section_id, "section_id");
        jceDisplayer.display(this.section_length, "section_length");
        jceDisplayer.display(this.busActiveTime, "busActiveTime");
        jceDisplayer.display(this.tsection, "tsection");
        jceDisplayer.display(this.accessoryInfo, "accessoryInfo");
        jceDisplayer.display(this.light, "light");
    }

    /**
     * Prints values only, in tag order. Every call passes true except the last one for light, so a
     * separator follows each value except the final one.
     */
    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.type, true);
        jceDisplayer.displaySimple(this.segmentIndex, true);
        jceDisplayer.displaySimple(this.roadType, true);
        jceDisplayer.displaySimple(this.distance, true);
        jceDisplayer.displaySimple(this.name, true);
        jceDisplayer.displaySimple(this.mapPoint, true);
        jceDisplayer.displaySimple(this.subType, true);
        jceDisplayer.displaySimple(this.speed, true);
        jceDisplayer.displaySimple(this.nextSapaDist, true);
        jceDisplayer.displaySimple(this.tunnelLen, true);
        jceDisplayer.displaySimple(this.eventIndex, true);
        jceDisplayer.displaySimple(this.innerState, true);
        jceDisplayer.displaySimple(this.userTag, true);
        jceDisplayer.displaySimple(this.accessoryIndex, true);
        jceDisplayer.displaySimple(this.uid, true);
        jceDisplayer.displaySimple(this.fb_sign, true);
        jceDisplayer.displaySimple(this.isRisk, true);
        jceDisplayer.displaySimple(this.innerCount, true);
        jceDisplayer.displaySimple(this.innerUsage, true);
        jceDisplayer.displaySimple(this.innerType, true);
        jceDisplayer.displaySimple(this.section_id, true);
        jceDisplayer.displaySimple(this.section_length, true);
        jceDisplayer.displaySimple(this.busActiveTime, true);
        jceDisplayer.displaySimple(this.tsection, true);
        jceDisplayer.displaySimple(this.accessoryInfo, true);
        jceDisplayer.displaySimple(this.light, false);
    }

    /**
     * All 26 fields must match, compared in tag order. The && chain stops at the first field that
     * differs, so later fields are not compared.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteGuidanceAccessoryPoint routeGuidanceAccessoryPoint = (RouteGuidanceAccessoryPoint) obj;
        return JceUtil.equals(this.type, routeGuidanceAccessoryPoint.type) && JceUtil.equals(this.segmentIndex, routeGuidanceAccessoryPoint.segmentIndex) && JceUtil.equals(this.roadType, routeGuidanceAccessoryPoint.roadType) && JceUtil.equals(this.distance, routeGuidanceAccessoryPoint.distance) && JceUtil.equals(this.name, routeGuidanceAccessoryPoint.name) && JceUtil.equals(this.mapPoint, routeGuidanceAccessoryPoint.mapPoint) && JceUtil.equals(this.subType, routeGuidanceAccessoryPoint.subType) && JceUtil.equals(this.speed, routeGuidanceAccessoryPoint.speed) && JceUtil.equals(this.nextSapaDist, routeGuidanceAccessoryPoint.nextSapaDist) && JceUtil.equals(this.tunnelLen, routeGuidanceAccessoryPoint.tunnelLen) && JceUtil.equals(this.eventIndex, routeGuidanceAccessoryPoint.eventIndex) && JceUtil.equals(this.innerState, routeGuidanceAccessoryPoint.innerState) && JceUtil.equals(this.userTag, routeGuidanceAccessoryPoint.userTag) && JceUtil.equals(this.accessoryIndex, routeGuidanceAccessoryPoint.accessoryIndex) && JceUtil.equals(this.uid, routeGuidanceAccessoryPoint.uid) && JceUtil.equals(this.fb_sign, routeGuidanceAccessoryPoint.fb_sign) && JceUtil.equals(this.isRisk, routeGuidanceAccessoryPoint.isRisk) && JceUtil.equals(this.innerCount, routeGuidanceAccessoryPoint.innerCount) && JceUtil.equals(this.innerUsage, routeGuidanceAccessoryPoint.innerUsage) && JceUtil.equals(this.innerType, routeGuidanceAccessoryPoint.innerType) && JceUtil.equals(this.section_id, routeGuidanceAccessoryPoint.section_id) && JceUtil.equals(this.section_length, routeGuidanceAccessoryPoint.section_length) && JceUtil.equals(this.busActiveTime, routeGuidanceAccessoryPoint.busActiveTime) && JceUtil.equals(this.tsection, routeGuidanceAccessoryPoint.tsection) && JceUtil.equals(this.accessoryInfo, routeGuidanceAccessoryPoint.accessoryInfo) && JceUtil.equals(this.light, routeGuidanceAccessoryPoint.light);
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Each read passes false for required, so any tag missing from the stream is tolerated instead
     * of raising an error.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the field's current value as its fallback. Example: if the stream
        // holds only tag 0 = 2 and tag 3 = 150, type becomes 2, distance becomes 150, and the
        // other 19 ints keep whatever they held before this call.
        this.type = jceInputStream.read(this.type, 0, false);
        this.segmentIndex = jceInputStream.read(this.segmentIndex, 1, false);
        this.roadType = jceInputStream.read(this.roadType, 2, false);
        this.distance = jceInputStream.read(this.distance, 3, false);
        // readString takes no fallback argument, so unlike the ints the previous name is not
        // passed in and the result depends only on the stream.
        this.name = jceInputStream.readString(4, false);
        // The static template supplies only the type for tag 5. The field is replaced by what the
        // stream yields rather than merged into any existing mapPoint.
        this.mapPoint = (RouteGuidanceMapPoint) jceInputStream.read(cache_mapPoint, 5, false);
        this.subType = jceInputStream.read(this.subType, 6, false);
        this.speed = jceInputStream.read(this.speed, 7, false);
        this.nextSapaDist = jceInputStream.read(this.nextSapaDist, 8, false);
        this.tunnelLen = jceInputStream.read(this.tunnelLen, 9, false);
        this.eventIndex = jceInputStream.read(this.eventIndex, 10, false);
        this.innerState = jceInputStream.read(this.innerState, 11, false);
        this.userTag = jceInputStream.read(this.userTag, 12, false);
        this.accessoryIndex = jceInputStream.read(this.accessoryIndex, 13, false);
        this.uid = jceInputStream.read(this.uid, 14, false);
        this.fb_sign = jceInputStream.read(this.fb_sign, 15, false);
        this.isRisk = jceInputStream.read(this.isRisk, 16, false);
        this.innerCount = jceInputStream.read(this.innerCount, 17, false);
        this.innerUsage = jceInputStream.read(this.innerUsage, 18, false);
        this.innerType = jceInputStream.read(this.innerType, 19, false);
        this.section_id = jceInputStream.read(this.section_id, 20, false);
        this.section_length = jceInputStream.read(this.section_length, 21, false);
        // Tags 22 to 24 are strings and are read the same way as name at tag 4, without the old
        // value as fallback.
        this.busActiveTime = jceInputStream.readString(22, false);
        this.tsection = jceInputStream.readString(23, false);
        this.accessoryInfo = jceInputStream.readString(24, false);
        this.light = jceInputStream.read(this.light, 25, false);
    }

    /**
     * Every int is written even when it is 0. Only the four strings and mapPoint are guarded,
     * because they are the only fields that can be null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.segmentIndex, 1);
        jceOutputStream.write(this.roadType, 2);
        jceOutputStream.write(this.distance, 3);
        // The constructor sets name to "", so a fresh instance still writes tag 4; only an
        // explicit null drops it.
        if (this.name != null) {
            jceOutputStream.write(this.name, 4);
        }
        // mapPoint starts out null, so a newly built point writes no tag 5 until a map point is
        // assigned.
        if (this.mapPoint != null) {
            jceOutputStream.write(this.mapPoint, 5);
        }
        jceOutputStream.write(this.subType, 6);
        jceOutputStream.write(this.speed, 7);
        jceOutputStream.write(this.nextSapaDist, 8);
        jceOutputStream.write(this.tunnelLen, 9);
        jceOutputStream.write(this.eventIndex, 10);
        jceOutputStream.write(this.innerState, 11);
        jceOutputStream.write(this.userTag, 12);
        jceOutputStream.write(this.accessoryIndex, 13);
        jceOutputStream.write(this.uid, 14);
        jceOutputStream.write(this.fb_sign, 15);
        jceOutputStream.write(this.isRisk, 16);
        jceOutputStream.write(this.innerCount, 17);
        jceOutputStream.write(this.innerUsage, 18);
        jceOutputStream.write(this.innerType, 19);
        jceOutputStream.write(this.section_id, 20);
        jceOutputStream.write(this.section_length, 21);
        // The same null rule applies to the three trailing strings: an empty string is written,
        // and a null one leaves its tag out.
        if (this.busActiveTime != null) {
            jceOutputStream.write(this.busActiveTime, 22);
        }
        if (this.tsection != null) {
            jceOutputStream.write(this.tsection, 23);
        }
        if (this.accessoryInfo != null) {
            jceOutputStream.write(this.accessoryInfo, 24);
        }
        // light is the highest tag, 25, so the next free tag is 26.
        jceOutputStream.write(this.light, 25);
    }
}
