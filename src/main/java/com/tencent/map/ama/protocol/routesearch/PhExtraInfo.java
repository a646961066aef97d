/*
 * PhExtraInfo carries an int coor_index, a Point last_pos, a list of Float phone_dirs and a
 * yaw_message string as JCE tags 0 to 3. readFrom decodes those tags into the fields, writeTo
 * encodes them back while omitting any null reference, and the display methods print them in tag
 * order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

import java.util.ArrayList;

public final class PhExtraInfo extends JceStruct implements Cloneable {

	public PhExtraInfo() {
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			assert false;
		}
		return o;
	}

	/**
	 * Defaults to -1, so an instance never read, or read from a stream lacking tag 0, keeps -1.
	 */
	public int coor_index = -1;

	public Point last_pos = null;

	/**
	 * Boxed Floats; when null, tag 2 is left out of the output.
	 */
	public ArrayList<Float> phone_dirs = null;

	public String yaw_message = "";

	public void readFrom(JceInputStream _jis) {
		coor_index = _jis.read(coor_index, 0, false);
		last_pos = (Point) _jis.read(pointTemplate, 1, false);
		// The single 0f in phoneDirsTemplate makes each item decode as a Float.
		phone_dirs = (ArrayList<Float>) _jis.read(phoneDirsTemplate, 2, false);
		yaw_message = _jis.readString(3, false);
	}

	public void writeTo(JceOutputStream _jos) {
		// Unconditional, unlike the reference fields, because an int cannot be null; -1 is written
		// as is.
		_jos.write(coor_index, 0);
		if (last_pos != null) {
			_jos.write(last_pos, 1);
		}
		if (phone_dirs != null) {
			_jos.write(phone_dirs, 2);
		}
		if (yaw_message != null) {
			_jos.write(yaw_message, 3);
		}
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(coor_index, "coor_index");
		_ds.display(last_pos, "last_pos");
		_ds.display(phone_dirs, "phone_dirs");
		_ds.display(yaw_message, "yaw_message");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(coor_index, true);
		_ds.displaySimple(last_pos, true);
		_ds.displaySimple(phone_dirs, true);
		_ds.displaySimple(yaw_message, false);
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		PhExtraInfo t = (PhExtraInfo) o;
		return (JceUtil.equals(coor_index, t.coor_index)
				&& JceUtil.equals(last_pos, t.last_pos)
				&& JceUtil.equals(phone_dirs, t.phone_dirs) && JceUtil.equals(
				yaw_message, t.yaw_message));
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
	/**
	 * Shared by all instances; only its element type matters to the reader.
	 */
	static ArrayList<Float> phoneDirsTemplate = new ArrayList<Float>();
	static
	{
		phoneDirsTemplate.add(0f);
	}
}
