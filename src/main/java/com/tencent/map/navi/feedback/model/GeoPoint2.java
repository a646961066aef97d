/*
 * A mutable latitude and longitude pair, both starting at zero.
 */
package com.tencent.map.navi.feedback.model;

public class GeoPoint2 {

	public double latitude = 0;
	public double longitude = 0;

}
