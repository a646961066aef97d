/*
 * Holds an integer x,y pair as a JCE struct, with x at tag 0 and y at tag 1.
 * RouteGuidanceAccessoryPoint and RouteGuidanceGPSPoint nest it and decode it through their static
 * templates. Both fields are always written, and readFrom keeps the current values when a tag is
 * missing.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteGuidanceMapPoint extends JceStruct implements Cloneable {
    private static final boolean assertionsDisabled = true;
    public int x;
    public int y;

    public RouteGuidanceMapPoint() {
        this.x = 0;
        this.y = 0;
    }

    /**
     * Both fields are primitives, so the shallow copy from Object.clone shares nothing with the
     * original.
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

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.x, "x");
        jceDisplayer.display(this.y, "y");
    }

    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.x, true);
        jceDisplayer.displaySimple(this.y, false);
    }

    /**
     * Two points are equal only when x and y both match; x is compared first.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteGuidanceMapPoint routeGuidanceMapPoint = (RouteGuidanceMapPoint) obj;
        return JceUtil.equals(this.x, routeGuidanceMapPoint.x) && JceUtil.equals(this.y, routeGuidanceMapPoint.y);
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
     * Example: a stream holding only tag 1 = 300 sets y to 300 and leaves x at its prior value,
     * which is 0 on a fresh instance.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.x = jceInputStream.read(this.x, 0, false);
        this.y = jceInputStream.read(this.y, 1, false);
    }

    /**
     * No null check is needed: both ints are always written, in tag order, even when they are 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.x, 0);
        jceOutputStream.write(this.y, 1);
    }
}
