/*
 * Groups an EVType with six scalar settings, five ints and one float, into a JCE struct. writeTo
 * encodes the vehicle type under tag 0 and the scalars under tags 1 to 6, and readFrom decodes
 * them by the same tags, with every field optional. The nested EVType is read with the help of a
 * prototype instance kept in a static field, which is created when the class loads. The display
 * methods and equals cover the same seven fields in tag order.
 */
package com.tencent.map.ama.protocol.nav;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class PowerConsumeModelParam extends JceStruct
  implements Cloneable
{
  private static final boolean $assertionsDisabled;
  /**
   * This prototype is passed to stream.read for tag 0 and tells the reader which struct type to
   * decode. The static block creates it before any readFrom call can run.
   */
  static EVType cache_type;
  public int aircondition_degree = 0;
  public int aircondition_status = 0;
  public int drive_mode = 0;
  public int outside_degree = 0;
  public float remain_dist = 0.0F;
  public int seatheater_status = 0;
  /**
   * Unlike the scalars, this field starts out null, and writeTo leaves out tag 0 while it stays
   * null.
   */
  public EVType type = null;

  static
  {
    $assertionsDisabled = true;
    cache_type = new EVType();
  }

  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      if (!$assertionsDisabled)
        throw new AssertionError();
    }
    return null;
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.type, "type");
    displayer.display(this.aircondition_status, "aircondition_status");
    displayer.display(this.aircondition_degree, "aircondition_degree");
    displayer.display(this.seatheater_status, "seatheater_status");
    displayer.display(this.drive_mode, "drive_mode");
    displayer.display(this.outside_degree, "outside_degree");
    displayer.display(this.remain_dist, "remain_dist");
  }

  public void displaySimple(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.displaySimple(this.type, true);
    displayer.displaySimple(this.aircondition_status, true);
    displayer.displaySimple(this.aircondition_degree, true);
    displayer.displaySimple(this.seatheater_status, true);
    displayer.displaySimple(this.drive_mode, true);
    displayer.displaySimple(this.outside_degree, true);
    displayer.displaySimple(this.remain_dist, false);
  }

  public boolean equals(Object other)
  {
    if (other == null)
      return false;
    PowerConsumeModelParam param = (PowerConsumeModelParam)other;
    return (JceUtil.equals(this.type, param.type)) && (JceUtil.equals(this.aircondition_status, param.aircondition_status)) && (JceUtil.equals(this.aircondition_degree, param.aircondition_degree)) && (JceUtil.equals(this.seatheater_status, param.seatheater_status)) && (JceUtil.equals(this.drive_mode, param.drive_mode)) && (JceUtil.equals(this.outside_degree, param.outside_degree)) && (JceUtil.equals(this.remain_dist, param.remain_dist));
  }

  public int hashCode()
  {
    try
    {
      throw new Exception("Need define key first!");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return 0;
  }

  public void readFrom(JceInputStream stream)
  {
    // cache_type is passed instead of this.type because type may still be null, and the reader
    // needs a non-null instance of the struct type. The result is cast back to EVType.
    this.type = ((EVType)stream.read(cache_type, 0, false));
    this.aircondition_status = stream.read(this.aircondition_status, 1, false);
    this.aircondition_degree = stream.read(this.aircondition_degree, 2, false);
    this.seatheater_status = stream.read(this.seatheater_status, 3, false);
    this.drive_mode = stream.read(this.drive_mode, 4, false);
    this.outside_degree = stream.read(this.outside_degree, 5, false);
    // remain_dist goes through the float overload, so its current value, 0.0F by default, is kept
    // when tag 6 is absent.
    this.remain_dist = stream.read(this.remain_dist, 6, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    // Only the nested struct is null-checked. The six primitives cannot be null, so they are
    // always written, even when they are zero.
    if (this.type != null)
      stream.write(this.type, 0);
    stream.write(this.aircondition_status, 1);
    stream.write(this.aircondition_degree, 2);
    stream.write(this.seatheater_status, 3);
    stream.write(this.drive_mode, 4);
    stream.write(this.outside_degree, 5);
    stream.write(this.remain_dist, 6);
  }
}
