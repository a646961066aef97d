/*
 * Holds an integer longitude/latitude pair as a JCE struct. writeTo emits longitude under tag 0
 * and latitude under tag 1, and readFrom reads them back by the same tags with both marked
 * optional. The display methods render the two fields as text, and equals compares them one by
 * one.
 */
package com.tencent.map.ama.protocol.common;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class Point extends JceStruct
  implements Cloneable
{
  private static final boolean $assertionsDisabled;
  public int latitude = 0;
  public int longitude = 0;

  static
  {
    $assertionsDisabled = true;
  }

  public Point()
  {
  }

  /**
   * The constructor takes longitude first and latitude second, the reverse of the field
   * declaration order, so swapped arguments silently transpose the coordinates.
   */
  public Point(int longitude, int latitude)
  {
    this.longitude = longitude;
    this.latitude = latitude;
  }

  /**
   * Object.clone makes a shallow copy, and because both fields are primitives the copy shares no
   * state with the original.
   */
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
    displayer.display(this.longitude, "longitude");
    displayer.display(this.latitude, "latitude");
  }

  public void displaySimple(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    // The boolean argument tells the displayer whether a separator follows the value, so only the
    // last field passes false.
    displayer.displaySimple(this.longitude, true);
    displayer.displaySimple(this.latitude, false);
  }

  public boolean equals(Object other)
  {
    if (other == null)
      return false;
    Point point = (Point)other;
    return (JceUtil.equals(this.longitude, point.longitude)) && (JceUtil.equals(this.latitude, point.latitude));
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
    // When a tag is absent, the current field value passed as the first argument is kept as the
    // default.
    this.longitude = stream.read(this.longitude, 0, false);
    this.latitude = stream.read(this.latitude, 1, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.longitude, 0);
    stream.write(this.latitude, 1);
  }
}
