/*
 * Carries the header of a route search result as a JCE struct with tags 0 to 12. Alongside integer
 * fields such as type, count, error, time and flags, it nests start and destination POIs, a Taxi,
 * a list of PassPtInfo and a list of ForkPoint. writeTo hands each nested struct or list to the
 * stream, which encodes it through that type's own writeTo. readFrom uses static sample objects,
 * built in the static block at the end, to tell the stream which types to decode. Primitive fields
 * are always written, while null objects and lists are left out.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class Info extends JceStruct
  implements Cloneable
{
  /**
   * Sample objects for readFrom; they are declared here but only assigned in the static block,
   * which runs before any instance method can use them.
   */
  static SimplePOIResultInfo defaultStart;
  static SimplePOIResultInfo defaultDest;
  static Taxi defaultTaxi;
  /**
   * Sample list whose one PassPtInfo element tells the reader what element type tag 10 holds.
   */
  static ArrayList<PassPtInfo> defaultPass;
  /**
   * Sample list with one ForkPoint element for tag 11; decoding each element then runs ForkPoint's
   * own readFrom.
   */
  static ArrayList<ForkPoint> defaultForkPts;
  public int type = 0;
  public int count = 0;
  public int error = 0;
  public int hassub = 0;
  public SimplePOIResultInfo start = null;
  public SimplePOIResultInfo dest = null;
  public int time = 0;
  public Taxi taxi = null;
  public int cross_city = 0;
  public int toolong = 0;
  public ArrayList<PassPtInfo> pass = null;
  public ArrayList<ForkPoint> fork_pts = null;
  /**
   * Free text under the last tag, 12; an empty default means it is written even when unset, while
   * null would omit it.
   */
  public String ab_info = "";

  public Info() {
  }

  public boolean equals(Object paramObject) {
    if (paramObject == null) {
      return false;
    }
    Info localInfo = (Info)paramObject;
    // All thirteen fields must match. Nested structs and lists compare through JceUtil, which
    // depends on their own equals.
    return (JceUtil.equals(this.type, localInfo.type)) && (JceUtil.equals(this.count, localInfo.count)) && (JceUtil.equals(this.error, localInfo.error)) && (JceUtil.equals(this.hassub, localInfo.hassub)) && (JceUtil.equals(this.start, localInfo.start)) && (JceUtil.equals(this.dest, localInfo.dest)) && (JceUtil.equals(this.time, localInfo.time)) && (JceUtil.equals(this.taxi, localInfo.taxi)) && (JceUtil.equals(this.cross_city, localInfo.cross_city)) && (JceUtil.equals(this.toolong, localInfo.toolong)) && (JceUtil.equals(this.pass, localInfo.pass)) && (JceUtil.equals(this.fork_pts, localInfo.fork_pts)) && (JceUtil.equals(this.ab_info, localInfo.ab_info));
  }

  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.type, "type");

    localJceDisplayer.display(this.count, "count");

    localJceDisplayer.display(this.error, "error");

    localJceDisplayer.display(this.hassub, "hassub");

    localJceDisplayer.display(this.start, "start");

    localJceDisplayer.display(this.dest, "dest");

    localJceDisplayer.display(this.time, "time");

    localJceDisplayer.display(this.taxi, "taxi");

    localJceDisplayer.display(this.cross_city, "cross_city");

    localJceDisplayer.display(this.toolong, "toolong");

    localJceDisplayer.display(this.pass, "pass");

    localJceDisplayer.display(this.fork_pts, "fork_pts");

    localJceDisplayer.display(this.ab_info, "ab_info");
  }

  /**
   * Nested structs and lists are displayed in sequence with the scalars; only ab_info omits the
   * trailing separator.
   */
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.type, true);

    localJceDisplayer.displaySimple(this.count, true);

    localJceDisplayer.displaySimple(this.error, true);

    localJceDisplayer.displaySimple(this.hassub, true);

    localJceDisplayer.displaySimple(this.start, true);

    localJceDisplayer.displaySimple(this.dest, true);

    localJceDisplayer.displaySimple(this.time, true);

    localJceDisplayer.displaySimple(this.taxi, true);

    localJceDisplayer.displaySimple(this.cross_city, true);

    localJceDisplayer.displaySimple(this.toolong, true);

    localJceDisplayer.displaySimple(this.pass, true);

    localJceDisplayer.displaySimple(this.fork_pts, true);

    localJceDisplayer.displaySimple(this.ab_info, false);
  }

  /**
   * Shallow copy via Object.clone: start, dest, taxi, pass and fork_pts are the same objects in
   * both copies, so changing a nested value through the clone changes the original too.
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
    // Integer tags 0 to 3 each fall back to the field's current value when absent from the stream.
    this.type = paramJceInputStream.read(this.type, 0, false);

    this.count = paramJceInputStream.read(this.count, 1, false);

    this.error = paramJceInputStream.read(this.error, 2, false);

    this.hassub = paramJceInputStream.read(this.hassub, 3, false);

    // defaultStart is passed as a sample of the type to decode; the decoded POI is cast back to
    // SimplePOIResultInfo.
    this.start = ((SimplePOIResultInfo)paramJceInputStream.read(defaultStart, 4, false));

    this.dest = ((SimplePOIResultInfo)paramJceInputStream.read(defaultDest, 5, false));

    this.time = paramJceInputStream.read(this.time, 6, false);

    // Tag 7 decodes a Taxi using the sample object to identify the type.
    this.taxi = ((Taxi)paramJceInputStream.read(defaultTaxi, 7, false));

    this.cross_city = paramJceInputStream.read(this.cross_city, 8, false);

    this.toolong = paramJceInputStream.read(this.toolong, 9, false);

    // Lists are decoded against one-element samples and cast back to ArrayList; their element
    // types come from those samples.
    this.pass = ((ArrayList)paramJceInputStream.read(defaultPass, 10, false));

    this.fork_pts = ((ArrayList)paramJceInputStream.read(defaultForkPts, 11, false));

    this.ab_info = paramJceInputStream.readString(12, false);
  }

  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // The four leading integers are written whatever their value, so readers always find tags 0 to
    // 3.
    paramJceOutputStream.write(this.type, 0);

    paramJceOutputStream.write(this.count, 1);

    paramJceOutputStream.write(this.error, 2);

    paramJceOutputStream.write(this.hassub, 3);

    // Null nested objects are skipped, so tags 4, 5 and 7 may be missing from the stream.
    if (this.start != null) {
      paramJceOutputStream.write(this.start, 4);
    }

    if (this.dest != null) {
      paramJceOutputStream.write(this.dest, 5);
    }

    // time falls between two optional objects but is always written; tags stay in ascending order
    // to match readFrom.
    paramJceOutputStream.write(this.time, 6);

    if (this.taxi != null) {
      paramJceOutputStream.write(this.taxi, 7);
    }

    paramJceOutputStream.write(this.cross_city, 8);

    paramJceOutputStream.write(this.toolong, 9);

    // A null list omits its tag, while an empty list is still written.
    if (this.pass != null) {
      paramJceOutputStream.write(this.pass, 10);
    }

    if (this.fork_pts != null) {
      paramJceOutputStream.write(this.fork_pts, 11);
    }

    if (this.ab_info != null)
      paramJceOutputStream.write(this.ab_info, 12);
  }

  /**
   * Builds the samples at class load. Each list receives one default element so readFrom has an
   * element type to decode tags 10 and 11 against.
   */
  static
  {
    defaultStart = new SimplePOIResultInfo();

    defaultDest = new SimplePOIResultInfo();

    defaultTaxi = new Taxi();

    defaultPass = new ArrayList();

    // This instance only marks the element type; its field values are not used as data.
    PassPtInfo localPassPtInfo = new PassPtInfo();
    defaultPass.add(localPassPtInfo);

    defaultForkPts = new ArrayList();

    ForkPoint localForkPoint = new ForkPoint();
    defaultForkPts.add(localForkPoint);
  }
}
