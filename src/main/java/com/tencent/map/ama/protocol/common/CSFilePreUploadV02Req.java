/*
 * Request body for a file pre-upload, carrying a type string, a creation time and two descriptive
 * strings, encoded with JCE tags 0 to 3. writeTo and readFrom agree on the tags: type 0,
 * filecreatetime 1, filemd5 2 and fileinfo 3, which differs from the field order. Strings are left
 * out of the output when null, while the long is always written.
 */
package com.tencent.map.ama.protocol.common;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class CSFilePreUploadV02Req extends JceStruct implements Cloneable {
  private static final boolean $assertionsDisabled = true;
  /**
   * A long, so the full 64 bits go on the wire under tag 1. It defaults to 0 and stays at its
   * current value when tag 1 is absent on read.
   */
  public long filecreatetime = 0;
  public String filemd5 = "";
  public String fileinfo = "";
  public String type = "";

  public CSFilePreUploadV02Req() {
    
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

  public void writeTo(JceOutputStream _os) {
    if (this.type != null) {
      _os.write(this.type, 0);
    }
    _os.write(this.filecreatetime, 1);
    if (this.filemd5 != null) {
      _os.write(this.filemd5, 2);
    }
    if (this.fileinfo != null) {
      _os.write(this.fileinfo, 3);
    }
  }

  /**
   * readString takes no default, while the long read passes the current value as its fallback for
   * a missing tag.
   */
  public void readFrom(JceInputStream _is) {
    this.type = _is.readString(0, false);
    this.filecreatetime = _is.read(this.filecreatetime, 1, false);
    this.filemd5 = _is.readString(2, false);
    this.fileinfo = _is.readString(3, false);
  }

  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(this.type, "type");
    _ds.display(this.filecreatetime, "filecreatetime");
    _ds.display(this.filemd5, "filemd5");
    _ds.display(this.fileinfo, "fileinfo");
  }

  public void displaySimple(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.displaySimple(this.type, true);
    _ds.displaySimple(this.filecreatetime, true);
    _ds.displaySimple(this.filemd5, true);
    _ds.displaySimple(this.fileinfo, false);
  }

  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    CSFilePreUploadV02Req t = (CSFilePreUploadV02Req) o;
    // All four fields must match for equals to return true.
    if (!JceUtil.equals(this.type, t.type) || !JceUtil.equals(this.filecreatetime, t.filecreatetime) || !JceUtil.equals(this.filemd5, t.filemd5) || !JceUtil.equals(this.fileinfo, t.fileinfo)) {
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
