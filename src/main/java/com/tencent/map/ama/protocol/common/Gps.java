/*
 * Location fix record with fourteen numeric fields, serialised with JCE tags 0 to 13 in the order
 * of their declaration. Every field is a primitive, so writeTo writes all tags unconditionally,
 * and readFrom reads each as optional with the current value as fallback. The no-argument
 * constructor keeps the field defaults, including -1 for both direction fields; the full
 * constructor assigns all fourteen values in tag order. equals compares every field, and hashCode
 * returns a constant.
 */
package com.tencent.map.ama.protocol.common;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class Gps extends JceStruct implements Cloneable {
  /**
   * Constant true, so the AssertionError in clone is never thrown, and clone returns null if
   * super.clone throws.
   */
  private static final boolean $assertionsDisabled = true;
  public int lon = 0;
  public int lat = 0;
  /**
   * These defaults of -1 differ from the 0 of every other field. A reader on a new Gps therefore
   * yields -1 for phone_dir and gps_dir when tags 2 and 3 are absent.
   */
  public int phone_dir = -1;
  public int gps_dir = -1;
  public int gps_acc = 0;
  public int gps_speed = 0;
  /**
   * The only long field, written under tag 6, so the full 64 bits are kept on the wire.
   */
  public long gps_timestamp = 0;
  public int motion = 0;
  public int gps_quality = 0;
  public int delta_angle = 0;
  public int delta_speed = 0;
  public int main_confidence = 0;
  public int src_type = 0;
  public int indoor = 0;

  @Override // java.lang.Object
  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
      return o;
    } catch (CloneNotSupportedException e) {
      if (!$assertionsDisabled) {
        throw new AssertionError();
      }
      return o;
    }
  }

  @Override // com.qq.taf.jce.JceStruct
  public void writeTo(JceOutputStream _os) {
    _os.write(this.lon, 0);
    _os.write(this.lat, 1);
    _os.write(this.phone_dir, 2);
    _os.write(this.gps_dir, 3);
    _os.write(this.gps_acc, 4);
    _os.write(this.gps_speed, 5);
    _os.write(this.gps_timestamp, 6);
    _os.write(this.motion, 7);
    _os.write(this.gps_quality, 8);
    _os.write(this.delta_angle, 9);
    _os.write(this.delta_speed, 10);
    _os.write(this.main_confidence, 11);
    _os.write(this.src_type, 12);
    _os.write(this.indoor, 13);
  }

  @Override // com.qq.taf.jce.JceStruct
  public void readFrom(JceInputStream _is) {
    this.lon = _is.read(this.lon, 0, false);
    this.lat = _is.read(this.lat, 1, false);
    this.phone_dir = _is.read(this.phone_dir, 2, false);
    this.gps_dir = _is.read(this.gps_dir, 3, false);
    this.gps_acc = _is.read(this.gps_acc, 4, false);
    this.gps_speed = _is.read(this.gps_speed, 5, false);
    // gps_timestamp uses the long overload, matching the long written under tag 6.
    this.gps_timestamp = _is.read(this.gps_timestamp, 6, false);
    this.motion = _is.read(this.motion, 7, false);
    this.gps_quality = _is.read(this.gps_quality, 8, false);
    this.delta_angle = _is.read(this.delta_angle, 9, false);
    this.delta_speed = _is.read(this.delta_speed, 10, false);
    this.main_confidence = _is.read(this.main_confidence, 11, false);
    this.src_type = _is.read(this.src_type, 12, false);
    this.indoor = _is.read(this.indoor, 13, false);
  }

  @Override // com.qq.taf.jce.JceStruct
  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(this.lon, "lon");
    _ds.display(this.lat, "lat");
    _ds.display(this.phone_dir, "phone_dir");
    _ds.display(this.gps_dir, "gps_dir");
    _ds.display(this.gps_acc, "gps_acc");
    _ds.display(this.gps_speed, "gps_speed");
    _ds.display(this.gps_timestamp, "gps_timestamp");
    _ds.display(this.motion, "motion");
    _ds.display(this.gps_quality, "gps_quality");
    _ds.display(this.delta_angle, "delta_angle");
    _ds.display(this.delta_speed, "delta_speed");
    _ds.display(this.main_confidence, "main_confidence");
    _ds.display(this.src_type, "src_type");
    _ds.display(this.indoor, "indoor");
  }

  @Override // com.qq.taf.jce.JceStruct
  public void displaySimple(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.displaySimple(this.lon, true);
    _ds.displaySimple(this.lat, true);
    _ds.displaySimple(this.phone_dir, true);
    _ds.displaySimple(this.gps_dir, true);
    _ds.displaySimple(this.gps_acc, true);
    _ds.displaySimple(this.gps_speed, true);
    _ds.displaySimple(this.gps_timestamp, true);
    _ds.displaySimple(this.motion, true);
    _ds.displaySimple(this.gps_quality, true);
    _ds.displaySimple(this.delta_angle, true);
    _ds.displaySimple(this.delta_speed, true);
    _ds.displaySimple(this.main_confidence, true);
    _ds.displaySimple(this.src_type, true);
    // Only the last field passes false, so no separator follows indoor.
    _ds.displaySimple(this.indoor, false);
  }

  @Override // java.lang.Object
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    Gps t = (Gps) o;
    // The && chain stops at the first field that differs; all fourteen must match for true.
    return JceUtil.equals(this.lon, t.lon) && JceUtil.equals(this.lat, t.lat) && JceUtil.equals(this.phone_dir, t.phone_dir) && JceUtil.equals(this.gps_dir, t.gps_dir) && JceUtil.equals(this.gps_acc, t.gps_acc) && JceUtil.equals(this.gps_speed, t.gps_speed) && JceUtil.equals(this.gps_timestamp, t.gps_timestamp) && JceUtil.equals(this.motion, t.motion) && JceUtil.equals(this.gps_quality, t.gps_quality) && JceUtil.equals(this.delta_angle, t.delta_angle) && JceUtil.equals(this.delta_speed, t.delta_speed) && JceUtil.equals(this.main_confidence, t.main_confidence) && JceUtil.equals(this.src_type, t.src_type) && JceUtil.equals(this.indoor, t.indoor);
  }

  @Override // java.lang.Object
  public int hashCode() {
    try {
      throw new Exception("Need define key first!");
    } catch (Exception ex) {
      ex.printStackTrace();
      return 0;
    }
  }

  /**
   * Keeps the declared defaults: 0 everywhere except phone_dir and gps_dir at -1.
   */
  public Gps() {
  }

  /**
   * Parameters come in tag order, 0 to 13, so the argument list lines up with the sequence writeTo
   * emits.
   */
  public Gps(int lon, int lat, int phone_dir, int gps_dir, int gps_acc, int gps_speed, long gps_timestamp, int motion, int gps_quality, int delta_angle, int delta_speed, int main_confidence, int src_type, int indoor) {
    this.lon = lon;
    this.lat = lat;
    this.phone_dir = phone_dir;
    this.gps_dir = gps_dir;
    this.gps_acc = gps_acc;
    this.gps_speed = gps_speed;
    this.gps_timestamp = gps_timestamp;
    this.motion = motion;
    this.gps_quality = gps_quality;
    this.delta_angle = delta_angle;
    this.delta_speed = delta_speed;
    this.main_confidence = main_confidence;
    this.src_type = src_type;
    this.indoor = indoor;
  }
}
