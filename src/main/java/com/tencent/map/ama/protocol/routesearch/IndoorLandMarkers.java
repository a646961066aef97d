/*
 * Holds an indoor landmark: a distance and latitude and longitude as integers, plus name, POI
 * code, rank and uid as strings. The integers go under JCE tags 0 to 2 and the strings under tags
 * 3 to 6. writeTo and readFrom use the same tags, so the numbers must stay matched with any peer.
 * display labels each of the seven fields, and displaySimple lists only their values.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class IndoorLandMarkers extends JceStruct
  implements Cloneable
{
  public int distance = 0;
  /**
   * Latitude and longitude are integers here, unlike the string coordinates in IndoorDoorInfo.
   */
  public int lat = 0;
  public int lon = 0;
  public String name = "";
  public String poi_code = "";
  /**
   * rank is carried as text, not as a number.
   */
  public String rank = "";
  public String uid = "";

  public IndoorLandMarkers() {
  }

  public boolean equals(Object paramObject) {
    if (paramObject == null) {
      return false;
    }
    IndoorLandMarkers localIndoorLandMarkers = (IndoorLandMarkers)paramObject;
    // All seven fields must compare equal through JceUtil; a difference in uid alone makes two
    // landmarks unequal.
    return (JceUtil.equals(this.distance, localIndoorLandMarkers.distance)) && (JceUtil.equals(this.lat, localIndoorLandMarkers.lat)) && (JceUtil.equals(this.lon, localIndoorLandMarkers.lon)) && (JceUtil.equals(this.name, localIndoorLandMarkers.name)) && (JceUtil.equals(this.poi_code, localIndoorLandMarkers.poi_code)) && (JceUtil.equals(this.rank, localIndoorLandMarkers.rank)) && (JceUtil.equals(this.uid, localIndoorLandMarkers.uid));
  }

  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.distance, "distance");

    localJceDisplayer.display(this.lat, "lat");

    localJceDisplayer.display(this.lon, "lon");

    localJceDisplayer.display(this.name, "name");

    localJceDisplayer.display(this.poi_code, "poi_code");

    localJceDisplayer.display(this.rank, "rank");

    localJceDisplayer.display(this.uid, "uid");
  }

  /**
   * Every value but uid is followed by a separator, because only the last call passes false.
   */
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.distance, true);

    localJceDisplayer.displaySimple(this.lat, true);

    localJceDisplayer.displaySimple(this.lon, true);

    localJceDisplayer.displaySimple(this.name, true);

    localJceDisplayer.displaySimple(this.poi_code, true);

    localJceDisplayer.displaySimple(this.rank, true);

    localJceDisplayer.displaySimple(this.uid, false);
  }

  /**
   * Shallow copy; the integer fields are copied by value and the strings are shared but immutable.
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
    // Each integer read passes its current value, which the reader returns if that tag is absent.
    this.distance = paramJceInputStream.read(this.distance, 0, false);

    this.lat = paramJceInputStream.read(this.lat, 1, false);

    this.lon = paramJceInputStream.read(this.lon, 2, false);

    // String fields are decoded by tag alone from tag 3 onward.
    this.name = paramJceInputStream.readString(3, false);

    this.poi_code = paramJceInputStream.readString(4, false);

    this.rank = paramJceInputStream.readString(5, false);

    this.uid = paramJceInputStream.readString(6, false);
  }

  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // The integers are written unconditionally, so a distance of 0 still appears in the stream as
    // tag 0.
    paramJceOutputStream.write(this.distance, 0);

    paramJceOutputStream.write(this.lat, 1);

    paramJceOutputStream.write(this.lon, 2);

    // Strings are written only when non-null; a null one leaves its tag out of the output.
    if (this.name != null) {
      paramJceOutputStream.write(this.name, 3);
    }

    if (this.poi_code != null) {
      paramJceOutputStream.write(this.poi_code, 4);
    }

    if (this.rank != null) {
      paramJceOutputStream.write(this.rank, 5);
    }

    if (this.uid != null)
      paramJceOutputStream.write(this.uid, 6);
  }
}
