/*
 * Holds one traffic status record on a route and converts it to and from the JCE tagged binary
 * format. writeTo and readFrom use the same thirteen tags, 0 to 12, in ascending order, so the tag
 * numbers, not the order in which the fields are declared, define the wire layout. The two static
 * cache points are shared templates that readFrom hands to the stream for tags 8 and 9. display
 * and displaySimple render the same fields in tag order for logs and debugging.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteGuidanceTrafficStatus extends JceStruct implements Cloneable {
  /**
   * Shared by every instance and created once in the static block; readFrom passes them to the
   * stream as type templates for tags 8 and 9.
   */
  static RouteGuidanceMapPoint cache_endPoint;
  static RouteGuidanceMapPoint cache_startPoint;
  /**
   * Constant true, so the AssertionError in clone is never thrown, and clone returns null if
   * super.clone throws.
   */
  private static final boolean $assertionsDisabled = true;
  public int coorEnd = 0;
  public int coorStart = 0;
  public float passtime = 0.0f;
  public int shapeType = 0;
  public int eventType = 0;
  public int speed = 0;
  public int eventId = 0;
  public String msg = "";
  public RouteGuidanceMapPoint endPoint = null;
  public int innerState = 0;
  public int informType = 0;
  public int length = 0;
  public RouteGuidanceMapPoint startPoint = null;

  public RouteGuidanceTrafficStatus() {
    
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
   * Primitive fields are always written. startPoint, endPoint and msg are written only when
   * non-null, so a null field leaves its tag out of the stream and a reader sees that tag as
   * absent.
   */
  public void writeTo(JceOutputStream _os) {
    _os.write(this.eventId, 0);
    _os.write(this.eventType, 1);
    _os.write(this.informType, 2);
    _os.write(this.shapeType, 3);
    _os.write(this.speed, 4);
    _os.write(this.coorStart, 5);
    _os.write(this.coorEnd, 6);
    _os.write(this.passtime, 7);
    if (this.startPoint != null) {
      _os.write(this.startPoint, 8);
    }
    if (this.endPoint != null) {
      _os.write(this.endPoint, 9);
    }
    if (this.msg != null) {
      _os.write(this.msg, 10);
    }
    _os.write(this.innerState, 11);
    _os.write(this.length, 12);
  }

  static {
    RouteGuidanceTrafficStatus.cache_startPoint = new RouteGuidanceMapPoint();
    RouteGuidanceTrafficStatus.cache_endPoint = new RouteGuidanceMapPoint();
  }

  /**
   * Every read passes false, so no tag is required. For primitives the current value is passed in
   * and comes back when the tag is missing, so on a fresh instance an absent number stays 0.
   */
  public void readFrom(JceInputStream _is) {
    this.eventId = _is.read(this.eventId, 0, false);
    this.eventType = _is.read(this.eventType, 1, false);
    this.informType = _is.read(this.informType, 2, false);
    this.shapeType = _is.read(this.shapeType, 3, false);
    this.speed = _is.read(this.speed, 4, false);
    this.coorStart = _is.read(this.coorStart, 5, false);
    this.coorEnd = _is.read(this.coorEnd, 6, false);
    this.passtime = _is.read(this.passtime, 7, false);
    // The stream returns a JceStruct built from the template's type, hence the cast to
    // RouteGuidanceMapPoint.
    this.startPoint = (RouteGuidanceMapPoint) _is.read(RouteGuidanceTrafficStatus.cache_startPoint, 8, false);
    this.endPoint = (RouteGuidanceMapPoint) _is.read(RouteGuidanceTrafficStatus.cache_endPoint, 9, false);
    this.msg = _is.readString(10, false);
    this.innerState = _is.read(this.innerState, 11, false);
    this.length = _is.read(this.length, 12, false);
  }

  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(this.eventId, "eventId");
    _ds.display(this.eventType, "eventType");
    _ds.display(this.informType, "informType");
    _ds.display(this.shapeType, "shapeType");
    _ds.display(this.speed, "speed");
    _ds.display(this.coorStart, "coorStart");
    _ds.display(this.coorEnd, "coorEnd");
    _ds.display(this.passtime, "passtime");
    _ds.display(this.startPoint, "startPoint");
    _ds.display(this.endPoint, "endPoint");
    _ds.display(this.msg, "msg");
    _ds.display(this.innerState, "innerState");
    _ds.display(this.length, "length");
  }

  public void displaySimple(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.displaySimple(this.eventId, true);
    _ds.displaySimple(this.eventType, true);
    _ds.displaySimple(this.informType, true);
    _ds.displaySimple(this.shapeType, true);
    _ds.displaySimple(this.speed, true);
    _ds.displaySimple(this.coorStart, true);
    _ds.displaySimple(this.coorEnd, true);
    _ds.displaySimple(this.passtime, true);
    _ds.displaySimple(this.startPoint, true);
    _ds.displaySimple(this.endPoint, true);
    _ds.displaySimple(this.msg, true);
    _ds.displaySimple(this.innerState, true);
    // Only the last field passes false, so no separator follows length.
    _ds.displaySimple(this.length, false);
  }

  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    RouteGuidanceTrafficStatus t = (RouteGuidanceTrafficStatus) o;
    // All thirteen fields must match through JceUtil.equals, and any single mismatch returns
    // false.
    if (!JceUtil.equals(this.eventId, t.eventId) || !JceUtil.equals(this.eventType, t.eventType) || !JceUtil.equals(this.informType, t.informType) || !JceUtil.equals(this.shapeType, t.shapeType) || !JceUtil.equals(this.speed, t.speed) || !JceUtil.equals(this.coorStart, t.coorStart) || !JceUtil.equals(this.coorEnd, t.coorEnd) || !JceUtil.equals(this.passtime, t.passtime) || !JceUtil.equals(this.startPoint, t.startPoint) || !JceUtil.equals(this.endPoint, t.endPoint) || !JceUtil.equals(this.msg, t.msg) || !JceUtil.equals(this.innerState, t.innerState) || !JceUtil.equals(this.length, t.length)) {
      return false;
    }
    return true;
  }

  /**
   * Every call builds and prints a stack trace and then returns 0, so all instances report the
   * same hash code.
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
