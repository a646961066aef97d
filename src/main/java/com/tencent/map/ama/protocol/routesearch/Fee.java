/*
 * Describes one fee item, an integer amount plus four text fields (name, start fee, time and unit
 * fee), as a JCE struct for tagged binary encoding. writeTo writes the amount under tag 0 and the
 * strings under tags 1 to 4. readFrom reads them back with the same tags, so any change to a
 * number must also be made on the peer side. display prints each field with its label, while
 * displaySimple prints only the values.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class Fee extends JceStruct
  implements Cloneable
{
  /**
   * Plain integer amount; the starting fee and unit fee beside it are kept as text.
   */
  public int fee = 0;
  public String name = "";
  public String start_fee = "";
  public String time = "";
  public String unit_fee = "";

  public Fee() {
  }

  public boolean equals(Object paramObject) {
    if (paramObject == null) {
      return false;
    }
    Fee localFee = (Fee)paramObject;
    // Equality needs all five fields to match; a fee item with the same amount but a different
    // name is a different object.
    return (JceUtil.equals(this.fee, localFee.fee)) && (JceUtil.equals(this.name, localFee.name)) && (JceUtil.equals(this.start_fee, localFee.start_fee)) && (JceUtil.equals(this.time, localFee.time)) && (JceUtil.equals(this.unit_fee, localFee.unit_fee));
  }

  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.fee, "fee");

    localJceDisplayer.display(this.name, "name");

    localJceDisplayer.display(this.start_fee, "start_fee");

    localJceDisplayer.display(this.time, "time");

    localJceDisplayer.display(this.unit_fee, "unit_fee");
  }

  /**
   * The separator flag is true for every value but unit_fee, so the output has no trailing
   * separator.
   */
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.fee, true);

    localJceDisplayer.displaySimple(this.name, true);

    localJceDisplayer.displaySimple(this.start_fee, true);

    localJceDisplayer.displaySimple(this.time, true);

    localJceDisplayer.displaySimple(this.unit_fee, false);
  }

  /**
   * Shallow copy through Object.clone; the string fields are immutable, so sharing them between
   * copies is harmless.
   */
  public Object clone() {
    Object localObject = null;
    try {
      localObject = super.clone();
    }
    catch (CloneNotSupportedException localCloneNotSupportedException)
    {
      assert false;
    }
    return localObject;
  }

  public int hashCode() {
    try {
      throw new Exception("Need define key first!");
    } catch (Exception localException) {
      localException.printStackTrace();
    }return 0;
  }

  public void readFrom(JceInputStream paramJceInputStream)
  {
    // The current amount is the fallback when tag 0 is missing, because the required flag is
    // false.
    this.fee = paramJceInputStream.read(this.fee, 0, false);

    // Strings are read by tag number alone, since the value type is fixed.
    this.name = paramJceInputStream.readString(1, false);

    this.start_fee = paramJceInputStream.readString(2, false);

    this.time = paramJceInputStream.readString(3, false);

    this.unit_fee = paramJceInputStream.readString(4, false);
  }

  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // The amount is always written, but each string below is written only when non-null, so a null
    // field leaves its tag absent from the stream.
    paramJceOutputStream.write(this.fee, 0);

    if (this.name != null) {
      paramJceOutputStream.write(this.name, 1);
    }

    if (this.start_fee != null) {
      paramJceOutputStream.write(this.start_fee, 2);
    }

    if (this.time != null) {
      paramJceOutputStream.write(this.time, 3);
    }

    if (this.unit_fee != null)
      paramJceOutputStream.write(this.unit_fee, 4);
  }
}
