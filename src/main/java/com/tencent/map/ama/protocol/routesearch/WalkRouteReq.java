/*
 * Wire form of the request for a walk or ride route in JCE tagged format, with tags 0 to 9 in
 * declaration order. start and dest are nested point structs decoded through their own templates,
 * and the other fields are plain strings, ints and a boolean. readFrom accepts any tag being
 * absent. equals compares all ten fields, while hashCode leaves out the two nested structs.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Objects;

/**
 * Walk or ride route request body. reason is "ph" for a reroute from routeid; status is
 * "accuracy$$deviceStatus$$speed"; adsorb_len is the snapping distance in metres.
 */
public final class WalkRouteReq extends JceStruct {
    /**
     * Prototypes that tell readFrom which struct type tags 0 and 1 hold.
     */
    private static final SimplePOIRequestInfo startTemplate = new SimplePOIRequestInfo();
    private static final SimplePOIRequestInfo destTemplate = new SimplePOIRequestInfo();

    public SimplePOIRequestInfo start = null;
    public SimplePOIRequestInfo dest = null;
    /**
     * The strings default to empty, so an unset one is sent as an empty string.
     */
    public String reason = "";
    public String status = "";
    public String routeid = "";
    public String now_routeid = "";
    public int mt = 0;
    public int yawp = 0;
    public int adsorb_len = 0;
    /**
     * Written as a boolean under tag 9. On read, an absent tag keeps the current value, which is
     * false on a fresh object.
     */
    public boolean bNeedUrl = false;

    public WalkRouteReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // The tags follow declaration order; the server decodes by number, so a tag must not move
        // when fields are added or reordered.
        os.write(start, 0);
        os.write(dest, 1);
        os.write(reason, 2);
        os.write(status, 3);
        os.write(routeid, 4);
        os.write(now_routeid, 5);
        os.write(mt, 6);
        os.write(yawp, 7);
        os.write(adsorb_len, 8);
        os.write(bNeedUrl, 9);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Nested structs are decoded through the templates and cast back to the field type. false
        // lets each tag be missing from the stream.
        start = (SimplePOIRequestInfo) is.read(startTemplate, 0, false);
        dest = (SimplePOIRequestInfo) is.read(destTemplate, 1, false);
        reason = is.readString(2, false);
        status = is.readString(3, false);
        routeid = is.readString(4, false);
        now_routeid = is.readString(5, false);
        mt = is.read(mt, 6, false);
        yawp = is.read(yawp, 7, false);
        adsorb_len = is.read(adsorb_len, 8, false);
        bNeedUrl = is.read(bNeedUrl, 9, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(start, "start");
        ds.display(dest, "dest");
        ds.display(reason, "reason");
        ds.display(status, "status");
        ds.display(routeid, "routeid");
        ds.display(now_routeid, "now_routeid");
        ds.display(mt, "mt");
        ds.display(yawp, "yawp");
        ds.display(adsorb_len, "adsorb_len");
        ds.display(bNeedUrl, "bNeedUrl");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.displaySimple(start, true);
        ds.displaySimple(dest, true);
        ds.displaySimple(reason, true);
        ds.displaySimple(status, true);
        ds.displaySimple(routeid, true);
        ds.displaySimple(now_routeid, true);
        ds.displaySimple(mt, true);
        ds.displaySimple(yawp, true);
        ds.displaySimple(adsorb_len, true);
        // Only the last field passes false, so no separator follows it.
        ds.displaySimple(bNeedUrl, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WalkRouteReq)) {
            return false;
        }
        WalkRouteReq t = (WalkRouteReq) o;
        return JceUtil.equals(start, t.start) && JceUtil.equals(dest, t.dest) &&
                JceUtil.equals(reason, t.reason) && JceUtil.equals(status, t.status) &&
                JceUtil.equals(routeid, t.routeid) && JceUtil.equals(now_routeid, t.now_routeid) &&
                JceUtil.equals(mt, t.mt) && JceUtil.equals(yawp, t.yawp) &&
                JceUtil.equals(adsorb_len, t.adsorb_len) && JceUtil.equals(bNeedUrl, t.bNeedUrl);
    }

    @Override
    public int hashCode() {
        // start and dest are left out of the hash. Every field that is hashed is also compared by
        // equals, so equal requests hash alike.
        return Objects.hash(reason, status, routeid, now_routeid, mt, yawp, adsorb_len, bNeedUrl);
    }
}
