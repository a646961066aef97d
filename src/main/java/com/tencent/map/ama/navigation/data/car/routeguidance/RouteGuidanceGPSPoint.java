/*
 * Holds one position sample as a JCE struct: a nested RouteGuidanceMapPoint plus three floats, one
 * long and seven ints, bound to tags 0 through 11. writeTo emits every primitive and skips only a
 * null mapPoint. readFrom treats every tag as optional and passes the current primitive values as
 * fallbacks. display, displaySimple and equals follow that same tag order, and all of them must
 * agree on the tags for a written point to read back the same.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteGuidanceGPSPoint extends JceStruct implements Cloneable {
    private static final boolean assertionsDisabled = true;
    /**
     * Static prototype that serves only as the type template when readFrom decodes tag 1. All
     * instances share it.
     */
    static RouteGuidanceMapPoint cache_mapPoint = new RouteGuidanceMapPoint();
    /**
     * The fields are declared in alphabetical order, which differs from the wire order. The wire
     * order runs from segmentIndex at tag 0 to motionState at tag 11.
     */
    public float heading;
    public int indoor;
    public int locationAccuracy;
    public float mainConfidence;
    public RouteGuidanceMapPoint mapPoint;
    public int motion;
    public int motionState;
    public int quality;
    public int segmentIndex;
    public int source;
    /**
     * timestamp is the only long field. It goes through the long overloads of read and write, so
     * changing its declared type changes which overload the compiler picks for tag 5.
     */
    public long timestamp;
    public float velocity;

    /**
     * Defaults are zeros and a null mapPoint, so a fresh instance writes tags 0 and 2 through 11
     * but not tag 1.
     */
    public RouteGuidanceGPSPoint() {
        this.segmentIndex = 0;
        this.mapPoint = null;
        this.heading = 0f;
        this.locationAccuracy = 0;
        this.velocity = 0f;
        this.timestamp = 0;
        this.source = 0;
        this.motion = 0;
        this.mainConfidence = 0f;
        this.quality = 0;
        this.indoor = 0;
        this.motionState = 0;
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share one mapPoint, while
     * the primitive fields are copied independently.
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
     * Labels each of the twelve fields with its name, in the same tag order used by writeTo.
     */
    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.segmentIndex, "segmentIndex");
        jceDisplayer.display(this.mapPoint, "mapPoint");
        jceDisplayer.display(this.heading, "heading");
        jceDisplayer.display(this.locationAccuracy, "locationAccuracy");
        jceDisplayer.display(this.velocity, "velocity");
        jceDisplayer.display(this.timestamp, "timestamp");
        jceDisplayer.display(this.source, "source");
        jceDisplayer.display(this.motion, "motion");
        jceDisplayer.display(this.mainConfidence, "mainConfidence");
        jceDisplayer.display(this.quality, "quality");
        jceDisplayer.display(this.indoor, "indoor");
        jceDisplayer.display(this.motionState, "motionState");
    }

    /**
     * Values only, in tag order. The final false after motionState leaves out the separator after
     * the last value.
     */
    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.segmentIndex, true);
        jceDisplayer.displaySimple(this.mapPoint, true);
        jceDisplayer.displaySimple(this.heading, true);
        jceDisplayer.displaySimple(this.locationAccuracy, true);
        jceDisplayer.displaySimple(this.velocity, true);
        jceDisplayer.displaySimple(this.timestamp, true);
        jceDisplayer.displaySimple(this.source, true);
        jceDisplayer.displaySimple(this.motion, true);
        jceDisplayer.displaySimple(this.mainConfidence, true);
        jceDisplayer.displaySimple(this.quality, true);
        jceDisplayer.displaySimple(this.indoor, true);
        jceDisplayer.displaySimple(this.motionState, false);
    }

    /**
     * All twelve fields must match, compared in tag order. The && chain stops at the first
     * mismatch.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteGuidanceGPSPoint routeGuidanceGPSPoint = (RouteGuidanceGPSPoint) obj;
        return JceUtil.equals(this.segmentIndex, routeGuidanceGPSPoint.segmentIndex) && JceUtil.equals(this.mapPoint, routeGuidanceGPSPoint.mapPoint) && JceUtil.equals(this.heading, routeGuidanceGPSPoint.heading) && JceUtil.equals(this.locationAccuracy, routeGuidanceGPSPoint.locationAccuracy) && JceUtil.equals(this.velocity, routeGuidanceGPSPoint.velocity) && JceUtil.equals(this.timestamp, routeGuidanceGPSPoint.timestamp) && JceUtil.equals(this.source, routeGuidanceGPSPoint.source) && JceUtil.equals(this.motion, routeGuidanceGPSPoint.motion) && JceUtil.equals(this.mainConfidence, routeGuidanceGPSPoint.mainConfidence) && JceUtil.equals(this.quality, routeGuidanceGPSPoint.quality) && JceUtil.equals(this.indoor, routeGuidanceGPSPoint.indoor) && JceUtil.equals(this.motionState, routeGuidanceGPSPoint.motionState);
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes its current value as the fallback. Example: a stream holding
        // only tag 5 = 1000 sets timestamp to 1000 and leaves segmentIndex, heading, velocity and
        // the other fields as they were.
        this.segmentIndex = jceInputStream.read(this.segmentIndex, 0, false);
        // mapPoint is the only field read without its current value as fallback. The template only
        // tells the stream which struct type to decode.
        this.mapPoint = (RouteGuidanceMapPoint) jceInputStream.read(cache_mapPoint, 1, false);
        this.heading = jceInputStream.read(this.heading, 2, false);
        this.locationAccuracy = jceInputStream.read(this.locationAccuracy, 3, false);
        this.velocity = jceInputStream.read(this.velocity, 4, false);
        this.timestamp = jceInputStream.read(this.timestamp, 5, false);
        this.source = jceInputStream.read(this.source, 6, false);
        this.motion = jceInputStream.read(this.motion, 7, false);
        this.mainConfidence = jceInputStream.read(this.mainConfidence, 8, false);
        this.quality = jceInputStream.read(this.quality, 9, false);
        this.indoor = jceInputStream.read(this.indoor, 10, false);
        this.motionState = jceInputStream.read(this.motionState, 11, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.segmentIndex, 0);
        // Only mapPoint needs a null check. The primitives cannot be null and are written even
        // when they are 0.
        if (this.mapPoint != null) {
            jceOutputStream.write(this.mapPoint, 1);
        }
        jceOutputStream.write(this.heading, 2);
        jceOutputStream.write(this.locationAccuracy, 3);
        jceOutputStream.write(this.velocity, 4);
        jceOutputStream.write(this.timestamp, 5);
        jceOutputStream.write(this.source, 6);
        jceOutputStream.write(this.motion, 7);
        jceOutputStream.write(this.mainConfidence, 8);
        jceOutputStream.write(this.quality, 9);
        jceOutputStream.write(this.indoor, 10);
        jceOutputStream.write(this.motionState, 11);
    }
}
