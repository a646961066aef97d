/*
 * Describes an indoor door: building id and name, floor name, door name, and longitude and
 * latitude, all as strings. writeTo emits them under JCE tags 0 to 4 and 6, and readFrom reads
 * exactly those tags. Tag 5 is not used by either method. Keeping both methods and the peer on the
 * same numbers is what lets the fields survive a round trip. display and displaySimple render the
 * six fields as text.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class IndoorDoorInfo extends JceStruct
  implements Cloneable
{
  public String building_id = "";
  public String building_name = "";
  public String floor_name = "";
  public String name = "";
  /**
   * Longitude and latitude are strings here, so no numeric conversion happens while encoding or
   * decoding.
   */
  public String lon = "";
  public String lat = "";

  public IndoorDoorInfo()
  {
  }

  public boolean equals(Object paramObject) {
    if (paramObject == null) {
      return false;
    }
    IndoorDoorInfo localIndoorDoorInfo = (IndoorDoorInfo)paramObject;
    // Six string comparisons through JceUtil; every one must hold for equality.
    return (JceUtil.equals(this.building_id, localIndoorDoorInfo.building_id)) && (JceUtil.equals(this.building_name, localIndoorDoorInfo.building_name)) && (JceUtil.equals(this.floor_name, localIndoorDoorInfo.floor_name)) && (JceUtil.equals(this.name, localIndoorDoorInfo.name)) && (JceUtil.equals(this.lon, localIndoorDoorInfo.lon)) && (JceUtil.equals(this.lat, localIndoorDoorInfo.lat));
  }

  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.building_id, "building_id");

    localJceDisplayer.display(this.building_name, "building_name");

    localJceDisplayer.display(this.floor_name, "floor_name");

    localJceDisplayer.display(this.name, "name");

    localJceDisplayer.display(this.lon, "lon");

    localJceDisplayer.display(this.lat, "lat");
  }

  /**
   * Only lat is passed false, so it is the one value not followed by a separator.
   */
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.building_id, true);

    localJceDisplayer.displaySimple(this.building_name, true);

    localJceDisplayer.displaySimple(this.floor_name, true);

    localJceDisplayer.displaySimple(this.name, true);

    localJceDisplayer.displaySimple(this.lon, true);

    localJceDisplayer.displaySimple(this.lat, false);
  }

  /**
   * Shallow copy via Object.clone; the shared strings are immutable.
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
    // Strings are read in tag order 0 to 4, then 6, matching writeTo.
    this.building_id = paramJceInputStream.readString(0, false);

    this.building_name = paramJceInputStream.readString(1, false);

    this.floor_name = paramJceInputStream.readString(2, false);

    this.name = paramJceInputStream.readString(3, false);

    this.lon = paramJceInputStream.readString(4, false);

    // lat sits under tag 6, not 5; a peer that put it under tag 5 would not be read into this
    // field.
    this.lat = paramJceInputStream.readString(6, false);
  }

  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // Each non-null string is written under its tag, and a null one is skipped so its tag is
    // missing from the output.
    if (this.building_id != null) {
      paramJceOutputStream.write(this.building_id, 0);
    }

    if (this.building_name != null) {
      paramJceOutputStream.write(this.building_name, 1);
    }

    if (this.floor_name != null) {
      paramJceOutputStream.write(this.floor_name, 2);
    }

    if (this.name != null) {
      paramJceOutputStream.write(this.name, 3);
    }

    if (this.lon != null) {
      paramJceOutputStream.write(this.lon, 4);
    }

    // Written under tag 6 to match readFrom.
    if (this.lat != null)
      paramJceOutputStream.write(this.lat, 6);
  }
}
