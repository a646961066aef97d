/*
 * Carries one camera point and a float gps_speed as a JCE struct, with the nested
 * RouteGuidanceAccessoryPoint under tag 0 and gps_speed under tag 1. writeTo and readFrom must use
 * the same tags for a written value to read back unchanged. display, displaySimple and equals also
 * go through the two fields in that tag order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class CallbackCameraPassby extends JceStruct implements Cloneable {
    private static final boolean assertionsDisabled = true;
    /**
     * Static prototype that is handed to the stream as the type template for decoding tag 0. The
     * readFrom of every instance passes this same shared object.
     */
    static RouteGuidanceAccessoryPoint cache_camera = new RouteGuidanceAccessoryPoint();
    public float gps_speed;
    public RouteGuidanceAccessoryPoint camera = null;

    public CallbackCameraPassby() {
        this.gps_speed = 0f;
    }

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
        jceDisplayer.display(this.camera, "camera");
        jceDisplayer.display(this.gps_speed, "gps_speed");
    }

    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.camera, true);
        jceDisplayer.displaySimple(this.gps_speed, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        CallbackCameraPassby callbackCameraPassby = (CallbackCameraPassby) obj;
        return JceUtil.equals(this.camera, callbackCameraPassby.camera) && JceUtil.equals(this.gps_speed, callbackCameraPassby.gps_speed);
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
        // The false flag makes tag 0 optional, so a stream without a camera does not throw here.
        this.camera = (RouteGuidanceAccessoryPoint) jceInputStream.read(cache_camera, 0, false);
        // The current gps_speed is passed as the fallback, so a missing tag 1 leaves the value as
        // it was (0 on a fresh instance).
        this.gps_speed = jceInputStream.read(this.gps_speed, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null camera is left out, so tag 0 is absent from the output. Example: with camera null
        // and gps_speed 12.5, only tag 1 is written, and readFrom accepts that because it reads
        // tag 0 as optional.
        if (this.camera != null) {
            jceOutputStream.write(this.camera, 0);
        }
        jceOutputStream.write(this.gps_speed, 1);
    }
}
