/*
 * Groups a route id, a list of RouteGuidanceTrafficStatus records, a coordinate string and a raw
 * byte payload, serialised with JCE tags 0 to 3. Every field is an object, so writeTo skips any
 * that is null and readFrom reads each tag as optional. Static templates tell the stream how to
 * rebuild the list and the byte array.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class RouteGuidanceTrafficStatusWithRouteId extends JceStruct implements Cloneable {
  /**
   * A one-byte array holding 0; readFrom passes it so that tag 3 is read as a byte array.
   */
  static byte[] cache_route;
  /**
   * Holds one empty RouteGuidanceTrafficStatus, added in the static block, so the stream can learn
   * the element type when reading tag 1.
   */
  static ArrayList<RouteGuidanceTrafficStatus> cache_vec_ts;
  private static final boolean $assertionsDisabled = true;
  public String coors = "";
  public String route_id = "";
  public byte[] route = null;
  public ArrayList<RouteGuidanceTrafficStatus> vec_ts = null;

  public RouteGuidanceTrafficStatusWithRouteId() {
    
  }

  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
      return o;
    } catch (CloneNotSupportedException e) {
    }
    if (!$assertionsDisabled) {
      throw new AssertionError();
    }
    return o;
  }

  /**
   * The tag order here is route_id 0, vec_ts 1, coors 2, route 3, which is not the order of the
   * field declarations; readFrom must use the same numbers.
   */
  public void writeTo(JceOutputStream _os) {
    if (this.route_id != null) {
      _os.write(this.route_id, 0);
    }
    if (this.vec_ts != null) {
      _os.write(this.vec_ts, 1);
    }
    if (this.coors != null) {
      _os.write(this.coors, 2);
    }
    if (this.route != null) {
      _os.write(this.route, 3);
    }
  }

  static {
    RouteGuidanceTrafficStatusWithRouteId.cache_vec_ts = new ArrayList<>();
    RouteGuidanceTrafficStatusWithRouteId.cache_vec_ts.add(new RouteGuidanceTrafficStatus());
    RouteGuidanceTrafficStatusWithRouteId.cache_route = new byte[1];
    RouteGuidanceTrafficStatusWithRouteId.cache_route[0] = 0;
  }

  public void readFrom(JceInputStream _is) {
    this.route_id = _is.readString(0, false);
    // Raw ArrayList cast: the element type comes from the template's single element, not from
    // generics.
    this.vec_ts = (ArrayList) _is.read(RouteGuidanceTrafficStatusWithRouteId.cache_vec_ts, 1, false);
    this.coors = _is.readString(2, false);
    this.route = _is.read(RouteGuidanceTrafficStatusWithRouteId.cache_route, 3, false);
  }

  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(this.route_id, "route_id");
    _ds.display(this.vec_ts, "vec_ts");
    _ds.display(this.coors, "coors");
    _ds.display(this.route, "route");
  }

  public void displaySimple(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.displaySimple(this.route_id, true);
    _ds.displaySimple(this.vec_ts, true);
    _ds.displaySimple(this.coors, true);
    _ds.displaySimple(this.route, false);
  }

  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    RouteGuidanceTrafficStatusWithRouteId t = (RouteGuidanceTrafficStatusWithRouteId) o;
    // All four fields, including the list and the byte array, must match through JceUtil.equals.
    if (!JceUtil.equals(this.route_id, t.route_id) || !JceUtil.equals(this.vec_ts, t.vec_ts) || !JceUtil.equals(this.coors, t.coors) || !JceUtil.equals(this.route, t.route)) {
      return false;
    }
    return true;
  }

  /**
   * Always prints a stack trace and returns 0.
   */
  public int hashCode() {
    try {
      throw new Exception("Need define key first!");
    } catch (Exception ex) {
      ex.printStackTrace();
      return 0;
    }
  }
}
