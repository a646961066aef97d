/*
 * Wraps a list of RouteGuidanceTrafficStatusWithRouteId entries and an int use_which_engine for
 * JCE encoding, with the list at tag 0 and the int at tag 1. readFrom decodes the list through a
 * static one-element template list. writeTo omits a null list but always writes the int. display,
 * displaySimple and equals cover both fields in that same order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class QRouteGuidanceSetTrafficStatusInParam extends JceStruct implements Cloneable {
    private static final boolean assertionsDisabled = true;
    /**
     * Template list passed to the decoder for tag 0. It is filled once by the static block and
     * then shared by every instance's readFrom.
     */
    static ArrayList<RouteGuidanceTrafficStatusWithRouteId> cache_vec_ts_with_route_id;
    public int use_which_engine;
    public ArrayList<RouteGuidanceTrafficStatusWithRouteId> vec_ts_with_route_id = null;

    static {
        cache_vec_ts_with_route_id = new ArrayList<>();
        // The single default element is the element-type template the list decoder works from.
        // Keep it as the only entry, since any change here affects every instance that decodes.
        cache_vec_ts_with_route_id.add(new RouteGuidanceTrafficStatusWithRouteId());
    }

    public QRouteGuidanceSetTrafficStatusInParam() {
        this.use_which_engine = 0;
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
        jceDisplayer.display(this.vec_ts_with_route_id, "vec_ts_with_route_id");
        jceDisplayer.display(this.use_which_engine, "use_which_engine");
    }

    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.vec_ts_with_route_id, true);
        jceDisplayer.displaySimple(this.use_which_engine, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        QRouteGuidanceSetTrafficStatusInParam qRouteGuidanceSetTrafficStatusInParam = (QRouteGuidanceSetTrafficStatusInParam) obj;
        return JceUtil.equals(this.vec_ts_with_route_id, qRouteGuidanceSetTrafficStatusInParam.vec_ts_with_route_id) && JceUtil.equals(this.use_which_engine, qRouteGuidanceSetTrafficStatusInParam.use_which_engine);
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
        // The raw ArrayList cast is unchecked: the element type is known only through the
        // template's first element.
        this.vec_ts_with_route_id = (ArrayList) jceInputStream.read(cache_vec_ts_with_route_id, 0, false);
        // When tag 1 is absent, the current use_which_engine is passed back as the fallback, which
        // is 0 right after construction.
        this.use_which_engine = jceInputStream.read(this.use_which_engine, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Only a null list is skipped. An empty but non-null list is still written under tag 0.
        if (this.vec_ts_with_route_id != null) {
            jceOutputStream.write(this.vec_ts_with_route_id, 0);
        }
        jceOutputStream.write(this.use_which_engine, 1);
    }
}
