/*
 * Carries one fork point: a list of coordinate indexes, an x and y pair, and a list of fork route
 * strings. These are written and read as JCE tags 0 to 3. The two static lists each hold one
 * element, added in the static block at the end. readFrom passes them to the stream as samples of
 * the list and element types. writeTo skips a null list but always writes x and y.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class ForkPoint extends JceStruct
  implements Cloneable
{
  /**
   * Sample list for tag 0; the static block adds a single 0 so the reader has an Integer element
   * to match against.
   */
  static ArrayList<Integer> defaultCoordIdxs = new ArrayList();

  /**
   * Sample list for tag 3; it holds one empty string to mark String elements.
   */
  static ArrayList<String> defaultForkRoutes = new ArrayList();
  public ArrayList<Integer> coord_idxs = null;
  public int x = 0;
  public int y = 0;
  public ArrayList<String> fork_routes = null;

  public ForkPoint() {
  }

  public boolean equals(Object paramObject) {
    if (paramObject == null) {
      return false;
    }
    ForkPoint localForkPoint = (ForkPoint)paramObject;
    // Lists compare through JceUtil along with both coordinates, so order and content of
    // coord_idxs and fork_routes both matter.
    return (JceUtil.equals(this.coord_idxs, localForkPoint.coord_idxs)) && (JceUtil.equals(this.x, localForkPoint.x)) && (JceUtil.equals(this.y, localForkPoint.y)) && (JceUtil.equals(this.fork_routes, localForkPoint.fork_routes));
  }

  public void display(StringBuilder paramStringBuilder, int paramInt)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.coord_idxs, "coord_idxs");

    localJceDisplayer.display(this.x, "x");

    localJceDisplayer.display(this.y, "y");

    localJceDisplayer.display(this.fork_routes, "fork_routes");
  }

  public void displaySimple(StringBuilder paramStringBuilder, int paramInt) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.coord_idxs, true);

    localJceDisplayer.displaySimple(this.x, true);

    localJceDisplayer.displaySimple(this.y, true);

    localJceDisplayer.displaySimple(this.fork_routes, false);
  }

  /**
   * Shallow copy: coord_idxs and fork_routes are the same list objects in the clone, so editing
   * one copy's list changes the other's.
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
    // The sample's single element tells the reader the list holds integers; the result is cast
    // back to ArrayList for the field.
    this.coord_idxs = ((ArrayList)paramJceInputStream.read(defaultCoordIdxs, 0, false));

    this.x = paramJceInputStream.read(this.x, 1, false);

    this.y = paramJceInputStream.read(this.y, 2, false);

    this.fork_routes = ((ArrayList)paramJceInputStream.read(defaultForkRoutes, 3, false));
  }

  /**
   * Tags are written in ascending order, 0 to 3, which matches the order readFrom consumes them.
   */
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    if (this.coord_idxs != null) {
      paramJceOutputStream.write(this.coord_idxs, 0);
    }

    paramJceOutputStream.write(this.x, 1);

    paramJceOutputStream.write(this.y, 2);

    // A null fork_routes list simply leaves tag 3 out of the stream.
    if (this.fork_routes != null)
      paramJceOutputStream.write(this.fork_routes, 3);
  }

  /**
   * Runs once at class load, before any readFrom can pass the sample lists, so both already
   * contain their one element when decoding starts.
   */
  static
  {
    defaultCoordIdxs.add(Integer.valueOf(0));

    defaultForkRoutes.add("");
  }
}
