/*
 * Holds GeoPoint2 points in a copy-on-write list, which starts out null.
 */
package com.tencent.map.navi.feedback.model;

import java.util.concurrent.CopyOnWriteArrayList;

public class PointList {

	public CopyOnWriteArrayList<GeoPoint2> points;

}
