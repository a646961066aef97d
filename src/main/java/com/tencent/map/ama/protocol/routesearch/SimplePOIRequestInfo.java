/*
 * SimplePOIRequestInfo bundles a Point and an origi_point Point, identifier, city and indoor
 * building strings, a category and three scalars, mapped to JCE tags 0 to 12 in declaration order.
 * readFrom decodes each tag into its field. writeTo encodes the same tags, skipping any null
 * reference but always writing locationType, cotype and isfix. display and displaySimple print all
 * thirteen fields in that order, and equals compares all thirteen, so a new field must be added to
 * every method under an unused tag.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class SimplePOIRequestInfo extends JceStruct implements Cloneable {

	public SimplePOIRequestInfo() {
	}

	/**
	 * Shallow: point and origi_point are shared with the clone; the strings are immutable.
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

	public String uid = "";

	public String city = "";

	public String name = "";

	public int locationType = 0;

	public String city_code = "";

	public String indoor_building_floor = "";

	public String indoor_building_id = "";

	/**
	 * Defaults to -1 rather than 0, so an unread instance, or one decoded without tag 8, reports
	 * -1.
	 */
	public int cotype = -1;

	/**
	 * Always written at tag 9, so the stream carries false rather than omitting the tag when it is
	 * unset.
	 */
	public boolean isfix = false;

	public Point origi_point = null;

	public String category = "";

	public String indoor_poi_id = "";

	public void readFrom(JceInputStream _jis) {
		// pointTemplate and originPointTemplate are distinct shared instances with one role:
		// naming Point as the struct type for tags 0 and 10.
		point = (Point) _jis.read(pointTemplate, 0, false);
		uid = _jis.readString(1, false);
		city = _jis.readString(2, false);
		name = _jis.readString(3, false);
		// Scalars pass their current value as the fallback for an absent tag, so locationType
		// stays 0 and cotype stays -1 when tags 4 or 8 are missing.
		locationType = _jis.read(locationType, 4, false);
		city_code = _jis.readString(5, false);
		indoor_building_floor = _jis.readString(6, false);
		indoor_building_id = _jis.readString(7, false);
		cotype = _jis.read(cotype, 8, false);
		isfix = _jis.read(isfix, 9, false);
		origi_point = (Point) _jis.read(originPointTemplate, 10, false);
		category = _jis.readString(11, false);
		indoor_poi_id = _jis.readString(12, false);
	}

	public void writeTo(JceOutputStream _jos) {
		// Each reference field has its own null check; e.g. with uid null and city set, tag 1 is
		// omitted while tag 2 is still written.
		if (point != null) {
			_jos.write(point, 0);
		}
		if (uid != null) {
			_jos.write(uid, 1);
		}
		if (city != null) {
			_jos.write(city, 2);
		}
		if (name != null) {
			_jos.write(name, 3);
		}
		_jos.write(locationType, 4);
		if (city_code != null) {
			_jos.write(city_code, 5);
		}
		if (indoor_building_floor != null) {
			_jos.write(indoor_building_floor, 6);
		}
		if (indoor_building_id != null) {
			_jos.write(indoor_building_id, 7);
		}
		// Unguarded because cotype and isfix are primitives, so both always appear in the output.
		_jos.write(cotype, 8);
		_jos.write(isfix, 9);
		if (origi_point != null) {
			_jos.write(origi_point, 10);
		}
		if (category != null) {
			_jos.write(category, 11);
		}
		if (indoor_poi_id != null) {
			_jos.write(indoor_poi_id, 12);
		}
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(point, "point");
		_ds.display(uid, "uid");
		_ds.display(city, "city");
		_ds.display(name, "name");
		_ds.display(locationType, "locationType");
		_ds.display(city_code, "city_code");
		_ds.display(indoor_building_floor, "indoor_building_floor");
		_ds.display(indoor_building_id, "indoor_building_id");
		_ds.display(cotype, "cotype");
		_ds.display(isfix, "isfix");
		_ds.display(origi_point, "origi_point");
		_ds.display(category, "category");
		_ds.display(indoor_poi_id, "indoor_poi_id");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(point, true);
		_ds.displaySimple(uid, true);
		_ds.displaySimple(city, true);
		_ds.displaySimple(name, true);
		_ds.displaySimple(locationType, true);
		_ds.displaySimple(city_code, true);
		_ds.displaySimple(indoor_building_floor, true);
		_ds.displaySimple(indoor_building_id, true);
		_ds.displaySimple(cotype, true);
		_ds.displaySimple(isfix, true);
		_ds.displaySimple(origi_point, true);
		_ds.displaySimple(category, true);
		// false only on the final field, so no separator follows indoor_poi_id.
		_ds.displaySimple(indoor_poi_id, false);
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		SimplePOIRequestInfo t = (SimplePOIRequestInfo) o;
		return (JceUtil.equals(point, t.point) && JceUtil.equals(uid, t.uid)
				&& JceUtil.equals(city, t.city) && JceUtil.equals(name, t.name)
				&& JceUtil.equals(locationType, t.locationType)
				&& JceUtil.equals(city_code, t.city_code)
				&& JceUtil.equals(indoor_building_floor,
						t.indoor_building_floor)
				&& JceUtil.equals(indoor_building_id, t.indoor_building_id)
				&& JceUtil.equals(cotype, t.cotype)
				&& JceUtil.equals(isfix, t.isfix)
				&& JceUtil.equals(origi_point, t.origi_point)
				&& JceUtil.equals(category, t.category) && JceUtil.equals(
				indoor_poi_id, t.indoor_poi_id));
	}

	/**
	 * Prints a stack trace and returns 0 for every instance.
	 */
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	static Point pointTemplate = new Point();
	static Point originPointTemplate = new Point();
}
