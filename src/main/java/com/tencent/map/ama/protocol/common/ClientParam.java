/*
 * Client parameters carried with requests, encoded with JCE tags 0 to 4: an operation value, two
 * strings and two int flags. writeTo always writes the ints and skips null strings. readFrom reads
 * every tag as optional, keeping the current int values when a tag is absent. display and
 * displaySimple print the same fields in tag order.
 */
package com.tencent.map.ama.protocol.common;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ClientParam extends JceStruct implements Cloneable {
  private static final boolean $assertionsDisabled = true;
  /**
   * Starts as ClientOperationType.NONE.getValue(), which is -1. An unset operation therefore goes
   * out as -1 on tag 0, while 0 is the value of the OPERATION_MANUAL instance.
   */
  public int opera = ClientOperationType.NONE.getValue();
  public String strFr = "";
  public String strUserId = "";
  public int need_link_id = 0;
  public int req_from_route_proxy = 0;

  public ClientParam() {
    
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
   * opera, need_link_id and req_from_route_proxy are always written, and the two strings only when
   * non-null.
   */
  public void writeTo(JceOutputStream _os) {
    _os.write(this.opera, 0);
    if (this.strFr != null) {
      _os.write(this.strFr, 1);
    }
    if (this.strUserId != null) {
      _os.write(this.strUserId, 2);
    }
    _os.write(this.need_link_id, 3);
    _os.write(this.req_from_route_proxy, 4);
  }

  public void readFrom(JceInputStream _is) {
    // Passing the current opera as the fallback means a fresh instance keeps -1 when tag 0 is
    // missing.
    this.opera = _is.read(this.opera, 0, false);
    this.strFr = _is.readString(1, false);
    this.strUserId = _is.readString(2, false);
    this.need_link_id = _is.read(this.need_link_id, 3, false);
    this.req_from_route_proxy = _is.read(this.req_from_route_proxy, 4, false);
  }

  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(this.opera, "opera");
    _ds.display(this.strFr, "strFr");
    _ds.display(this.strUserId, "strUserId");
    _ds.display(this.need_link_id, "need_link_id");
    _ds.display(this.req_from_route_proxy, "req_from_route_proxy");
  }

  public void displaySimple(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.displaySimple(this.opera, true);
    _ds.displaySimple(this.strFr, true);
    _ds.displaySimple(this.strUserId, true);
    _ds.displaySimple(this.need_link_id, true);
    // Only the last field passes false, so no separator follows req_from_route_proxy.
    _ds.displaySimple(this.req_from_route_proxy, false);
  }

  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    ClientParam t = (ClientParam) o;
    // All five fields must match through JceUtil.equals.
    if (!JceUtil.equals(this.opera, t.opera) || !JceUtil.equals(this.strFr, t.strFr) || !JceUtil.equals(this.strUserId, t.strUserId) || !JceUtil.equals(this.need_link_id, t.need_link_id) || !JceUtil.equals(this.req_from_route_proxy, t.req_from_route_proxy)) {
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
