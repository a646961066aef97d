/*
 * PassPtInfo bundles two Points, an int poitype, a name and an int coorstart, encoded as JCE tags
 * 0 to 4 in field order. readFrom fills the fields from a stream. writeTo writes them back under
 * matching tags, skipping null Points and a null name but always writing both ints. display and
 * displaySimple render the same five fields in the same order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class PassPtInfo extends JceStruct implements Cloneable {

	public PassPtInfo() {
	}

	/**
	 * Shallow: point and adsorbPt are the same Point objects in the clone and the original.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			assert false;
		}
		return o;
	}

	public Point point = null;

	public Point adsorbPt = null;

	public int poitype = 0;

	public String name = "";

	public int coorstart = 0;

	public void readFrom(JceInputStream _jis) {
		point = (Point) _jis.read(pointTemplate, 0, false);
		// A separate template from tag 0's; both only tell the reader that the tag holds a Point
		// struct.
		adsorbPt = (Point) _jis.read(adsorbPtTemplate, 1, false);
		// poitype's current value is the fallback when tag 2 is missing.
		poitype = _jis.read(poitype, 2, false);
		name = _jis.readString(3, false);
		coorstart = _jis.read(coorstart, 4, false);
	}

	public void writeTo(JceOutputStream _jos) {
		if (point != null) {
			_jos.write(point, 0);
		}
		if (adsorbPt != null) {
			_jos.write(adsorbPt, 1);
		}
		_jos.write(poitype, 2);
		if (name != null) {
			_jos.write(name, 3);
		}
		_jos.write(coorstart, 4);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(point, "point");
		_ds.display(adsorbPt, "adsorbPt");
		_ds.display(poitype, "poitype");
		_ds.display(name, "name");
		_ds.display(coorstart, "coorstart");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(point, true);
		_ds.displaySimple(adsorbPt, true);
		_ds.displaySimple(poitype, true);
		_ds.displaySimple(name, true);
		// false only for the last field, so separators fall between fields and not after them.
		_ds.displaySimple(coorstart, false);
	}

	/**
	 * Two instances are equal when all five fields match by JceUtil.equals.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		PassPtInfo t = (PassPtInfo) o;
		return (JceUtil.equals(point, t.point)
				&& JceUtil.equals(adsorbPt, t.adsorbPt)
				&& JceUtil.equals(poitype, t.poitype)
				&& JceUtil.equals(name, t.name) && JceUtil.equals(coorstart,
				t.coorstart));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	static Point pointTemplate = new Point();
	static Point adsorbPtTemplate = new Point();
}
