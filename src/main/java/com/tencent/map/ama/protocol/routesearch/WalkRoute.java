/*
 * Wire form of one walk or ride route in the JCE tagged binary format, read as an element of
 * WalkRouteRsp.vWalkRoute. writeTo and readFrom pair each field with a fixed tag from 0 to 7, so
 * tags and types must match the server's definition. Renaming a field is harmless, but renumbering
 * a tag breaks decoding. Nested segments and markers are decoded through shared templates, and
 * equals compares all eight fields.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One planned walk or ride route. coors is "lat0,lon0,dLat1,dLon1,..." (see
 * CarSearchUtil.parseCoors); each segment's coorStart indexes into those points.
 */
public final class WalkRoute extends JceStruct {
    /**
     * A list is read through a prototype list whose single element tells the reader which struct
     * type to build for each entry. Both templates are only ever passed to reads.
     */
    private static final List<WalkRouteSegment> vSegsTemplate =
            Collections.singletonList(new WalkRouteSegment());
    private static final List<WalkMarker> vMarkersTemplate =
            Collections.singletonList(new WalkMarker());

    public ArrayList<WalkRouteSegment> vSegs = null;
    public ArrayList<WalkMarker> vMarkers = null;
    public int distance = 0;
    public int time = 0;
    public int light_num = 0;
    public String routeid = "";
    public String tag = "";
    public String coors = "";

    public WalkRoute() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // The tag order here must match readFrom exactly; each number is the field's identity on
        // the wire.
        os.write(vSegs, 0);
        os.write(vMarkers, 1);
        os.write(distance, 2);
        os.write(time, 3);
        os.write(light_num, 4);
        os.write(routeid, 5);
        os.write(tag, 6);
        os.write(coors, 7);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        // Mirrors writeTo tag by tag. false marks each tag as optional, and an absent scalar keeps
        // the value passed in, which is 0 on a fresh object.
        vSegs = (ArrayList<WalkRouteSegment>) is.read(vSegsTemplate, 0, false);
        vMarkers = (ArrayList<WalkMarker>) is.read(vMarkersTemplate, 1, false);
        distance = is.read(distance, 2, false);
        time = is.read(time, 3, false);
        light_num = is.read(light_num, 4, false);
        routeid = is.readString(5, false);
        tag = is.readString(6, false);
        coors = is.readString(7, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(vSegs, "vSegs");
        ds.display(vMarkers, "vMarkers");
        ds.display(distance, "distance");
        ds.display(time, "time");
        ds.display(light_num, "light_num");
        ds.display(routeid, "routeid");
        ds.display(tag, "tag");
        ds.display(coors, "coors");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.displaySimple(vSegs, true);
        ds.displaySimple(vMarkers, true);
        ds.displaySimple(distance, true);
        ds.displaySimple(time, true);
        ds.displaySimple(light_num, true);
        ds.displaySimple(routeid, true);
        ds.displaySimple(tag, true);
        // Only the last field passes false, so no separator follows it.
        ds.displaySimple(coors, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WalkRoute)) {
            return false;
        }
        WalkRoute t = (WalkRoute) o;
        return JceUtil.equals(vSegs, t.vSegs) && JceUtil.equals(vMarkers, t.vMarkers) &&
                JceUtil.equals(distance, t.distance) && JceUtil.equals(time, t.time) &&
                JceUtil.equals(light_num, t.light_num) && JceUtil.equals(routeid, t.routeid) &&
                JceUtil.equals(tag, t.tag) && JceUtil.equals(coors, t.coors);
    }

    @Override
    public int hashCode() {
        // Hashes only the scalar and string fields. Routes that are equal still hash alike,
        // because equals also compares these fields. Routes that differ only in their lists share
        // a hash.
        return Objects.hash(distance, time, light_num, routeid, tag, coors);
    }
}
