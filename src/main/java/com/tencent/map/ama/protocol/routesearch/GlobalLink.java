/*
 * Holds three text fields (name, coors and card_text) as a JCE struct encoded under tags 0 to 2.
 * writeTo emits each non-null string under its tag, and readFrom reads the same tags back as
 * strings. display and displaySimple turn the fields into labelled or bare text for logs.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class GlobalLink extends JceStruct
  implements Cloneable
{
  public String name = "";
  /**
   * Coordinate data kept as a single string rather than as numbers.
   */
  public String coors = "";
  public String card_text = "";

  public GlobalLink() {
  }

  public boolean equals(Object paramObject) {
    if (paramObject == null) {
      return false;
    }
    GlobalLink localGlobalLink = (GlobalLink)paramObject;
    // All three strings must be equal through JceUtil for two instances to match.
    return (JceUtil.equals(this.name, localGlobalLink.name)) && (JceUtil.equals(this.coors, localGlobalLink.coors)) && (JceUtil.equals(this.card_text, localGlobalLink.card_text));
  }

  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.name, "name");

    localJceDisplayer.display(this.coors, "coors");

    localJceDisplayer.display(this.card_text, "card_text");
  }

  /**
   * The last field gets false, so no separator trails card_text.
   */
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.name, true);

    localJceDisplayer.displaySimple(this.coors, true);

    localJceDisplayer.displaySimple(this.card_text, false);
  }

  /**
   * Shallow copy; since every field is an immutable string, the copies cannot affect each other.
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
    // Each field is read with the required flag false, so a missing tag does not raise an error.
    this.name = paramJceInputStream.readString(0, false);

    this.coors = paramJceInputStream.readString(1, false);

    this.card_text = paramJceInputStream.readString(2, false);
  }

  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // Null strings are not written, leaving their tags absent; the reader then gets nothing for
    // that tag.
    if (this.name != null) {
      paramJceOutputStream.write(this.name, 0);
    }

    if (this.coors != null) {
      paramJceOutputStream.write(this.coors, 1);
    }

    if (this.card_text != null)
      paramJceOutputStream.write(this.card_text, 2);
  }
}
