/*
 * Wire form of the walk or ride route answer in JCE tagged format: tag 0 an error number, tag 1 an
 * Info struct, and tag 2 the list of WalkRoute entries. readFrom decodes the nested routes through
 * a template, and each route in turn decodes its own segments and markers. All three tags are
 * optional on read.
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
 * Walk or ride route response: iErrNo (0 = success), info with the resolved start/end and its own
 * error code, and the planned routes.
 */
public final class WalkRouteRsp extends JceStruct {
    /**
     * Prototypes for the nested Info struct and for the element type of the route list.
     */
    private static final Info infoTemplate = new Info();
    private static final List<WalkRoute> vWalkRouteTemplate =
            Collections.singletonList(new WalkRoute());

    public int iErrNo = 0;
    public Info info = null;
    public ArrayList<WalkRoute> vWalkRoute = null;

    public WalkRouteRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iErrNo, 0);
        os.write(info, 1);
        os.write(vWalkRoute, 2);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        // When tag 0 is absent, iErrNo keeps its prior value, 0 on a fresh object, so a missing
        // code reads like success.
        iErrNo = is.read(iErrNo, 0, false);
        info = (Info) is.read(infoTemplate, 1, false);
        vWalkRoute = (ArrayList<WalkRoute>) is.read(vWalkRouteTemplate, 2, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(iErrNo, "iErrNo");
        ds.display(info, "info");
        ds.display(vWalkRoute, "vWalkRoute");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.displaySimple(iErrNo, true);
        ds.displaySimple(info, true);
        // Only the last field passes false, so no separator follows it.
        ds.displaySimple(vWalkRoute, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WalkRouteRsp)) {
            return false;
        }
        WalkRouteRsp t = (WalkRouteRsp) o;
        return JceUtil.equals(iErrNo, t.iErrNo) && JceUtil.equals(info, t.info) &&
                JceUtil.equals(vWalkRoute, t.vWalkRoute);
    }

    @Override
    public int hashCode() {
        // Only iErrNo is hashed. Equal responses share it, and all responses with the same code
        // fall into one bucket.
        return Objects.hash(iErrNo);
    }
}
