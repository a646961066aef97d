/*
 * Carries a file pre-upload response as a JCE struct: an error number, an error message and three
 * strings named host, filekey and rdkey. readFrom and writeTo use tags 0 to 4 in the same order,
 * and the display methods and equals cover the same five fields in that order. Only nErrNo is read
 * with the required flag set; the four strings are read as optional.
 */
package com.tencent.map.ama.protocol.common;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SCFilePreUploadV02Rsp extends JceStruct
  implements Cloneable
{
  private static final boolean $assertionsDisabled;
  public String filekey = "";
  public String host = "";
  public int nErrNo = 0;
  public String rdkey = "";
  public String strErrMsg = "";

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
    displayer.display(this.nErrNo, "nErrNo");
    displayer.display(this.strErrMsg, "strErrMsg");
    displayer.display(this.host, "host");
    displayer.display(this.filekey, "filekey");
    displayer.display(this.rdkey, "rdkey");
  }

  public void displaySimple(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.displaySimple(this.nErrNo, true);
    displayer.displaySimple(this.strErrMsg, true);
    displayer.displaySimple(this.host, true);
    displayer.displaySimple(this.filekey, true);
    displayer.displaySimple(this.rdkey, false);
  }

  public boolean equals(Object other)
  {
    if (other == null)
      return false;
    SCFilePreUploadV02Rsp rsp = (SCFilePreUploadV02Rsp)other;
    return (JceUtil.equals(this.nErrNo, rsp.nErrNo)) && (JceUtil.equals(this.strErrMsg, rsp.strErrMsg)) && (JceUtil.equals(this.host, rsp.host)) && (JceUtil.equals(this.filekey, rsp.filekey)) && (JceUtil.equals(this.rdkey, rsp.rdkey));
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
    // Tag 0 is read with the required flag set, so a stream that lacks it fails here instead of
    // leaving the default 0.
    this.nErrNo = stream.read(this.nErrNo, 0, true);
    // readString takes no default value, unlike the int read above, so strErrMsg is replaced by
    // whatever the stream returns for tag 1.
    this.strErrMsg = stream.readString(1, false);
    this.host = stream.readString(2, false);
    this.filekey = stream.readString(3, false);
    this.rdkey = stream.readString(4, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    // The int is always written, but each string is written only when it is non-null. A null field
    // therefore produces no tag and is absent when the struct is read back.
    stream.write(this.nErrNo, 0);
    if (this.strErrMsg != null)
      stream.write(this.strErrMsg, 1);
    if (this.host != null)
      stream.write(this.host, 2);
    if (this.filekey != null)
      stream.write(this.filekey, 3);
    if (this.rdkey != null)
      stream.write(this.rdkey, 4);
  }
}
