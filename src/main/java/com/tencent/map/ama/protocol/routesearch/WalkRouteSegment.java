/*
 * Wire form of one step of a walk or ride route in JCE tagged format, with tags 0 to 6 in
 * declaration order. It is decoded as an element of WalkRoute.vSegs. roadLength is a length in
 * metres, and coorStart points into the route's decoded coors. It holds only strings and ints, and
 * its hash covers every field that equals compares.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Objects;

/**
 * One manoeuvre of a walk or ride route: instruction text, road, exit action and direction, length
 * in metres, first point index and the traffic-light flag at its end.
 */
public final class WalkRouteSegment extends JceStruct {
    /**
     * Strings default to empty and ints to 0, so a fresh segment writes empty text and zero
     * lengths.
     */
    public String textInfo = "";
    public String roadName = "";
    public String action = "";
    public String dir = "";
    public int roadLength = 0;
    /**
     * An index among the route's points, not a metre offset: with coors decoded to points p0..pn,
     * a coorStart of 3 starts this segment at p3.
     */
    public int coorStart = 0;
    public int end_light = 0;

    public WalkRouteSegment() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(textInfo, 0);
        os.write(roadName, 1);
        os.write(action, 2);
        os.write(dir, 3);
        os.write(roadLength, 4);
        os.write(coorStart, 5);
        os.write(end_light, 6);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The tag numbers here must stay equal to those in writeTo. false makes every tag
        // optional.
        textInfo = is.readString(0, false);
        roadName = is.readString(1, false);
        action = is.readString(2, false);
        dir = is.readString(3, false);
        roadLength = is.read(roadLength, 4, false);
        coorStart = is.read(coorStart, 5, false);
        end_light = is.read(end_light, 6, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(textInfo, "textInfo");
        ds.display(roadName, "roadName");
        ds.display(action, "action");
        ds.display(dir, "dir");
        ds.display(roadLength, "roadLength");
        ds.display(coorStart, "coorStart");
        ds.display(end_light, "end_light");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.displaySimple(textInfo, true);
        ds.displaySimple(roadName, true);
        ds.displaySimple(action, true);
        ds.displaySimple(dir, true);
        ds.displaySimple(roadLength, true);
        ds.displaySimple(coorStart, true);
        // Only the last field passes false, so no separator follows it.
        ds.displaySimple(end_light, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WalkRouteSegment)) {
            return false;
        }
        WalkRouteSegment t = (WalkRouteSegment) o;
        return JceUtil.equals(textInfo, t.textInfo) && JceUtil.equals(roadName, t.roadName) &&
                JceUtil.equals(action, t.action) && JceUtil.equals(dir, t.dir) &&
                JceUtil.equals(roadLength, t.roadLength) &&
                JceUtil.equals(coorStart, t.coorStart) && JceUtil.equals(end_light, t.end_light);
    }

    @Override
    public int hashCode() {
        // Hashes all seven fields, the same ones equals compares.
        return Objects.hash(textInfo, roadName, action, dir, roadLength, coorStart, end_light);
    }
}
