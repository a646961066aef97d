/*
 * Describes a vehicle type as three strings, brand, model and access_num, serialized as a JCE
 * struct under tags 0, 1 and 2. writeTo and readFrom must use the same tag for each field.
 * display, displaySimple and equals walk the fields in that same order. PowerConsumeModelParam
 * embeds an instance of this struct under its own tag 0.
 */
package com.tencent.map.ama.protocol.nav;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class EVType extends JceStruct
  implements Cloneable
{
  private static final boolean $assertionsDisabled;
  public String access_num = "";
  public String brand = "";
  public String model = "";

  static
  {
    $assertionsDisabled = true;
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
    displayer.display(this.brand, "brand");
    displayer.display(this.model, "model");
    displayer.display(this.access_num, "access_num");
  }

  public void displaySimple(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.displaySimple(this.brand, true);
    displayer.displaySimple(this.model, true);
    displayer.displaySimple(this.access_num, false);
  }

  public boolean equals(Object other)
  {
    if (other == null)
      return false;
    EVType evType = (EVType)other;
    return (JceUtil.equals(this.brand, evType.brand)) && (JceUtil.equals(this.model, evType.model)) && (JceUtil.equals(this.access_num, evType.access_num));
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
    // All three tags are optional, so a stream that contains none of them still decodes, and each
    // field takes whatever readString returns for its tag.
    this.brand = stream.readString(0, false);
    this.model = stream.readString(1, false);
    this.access_num = stream.readString(2, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    // Null fields are skipped rather than written, so the stream is never given a null string. The
    // default empty strings are non-null, so they are written.
    if (this.brand != null)
      stream.write(this.brand, 0);
    if (this.model != null)
      stream.write(this.model, 1);
    if (this.access_num != null)
      stream.write(this.access_num, 2);
  }
}
