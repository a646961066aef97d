/*
 * Light carries a name, an optional Point and an int coorStart, and converts them to and from the
 * JCE tagged binary format. readFrom decodes tags 0 to 2 into the fields, writeTo encodes them
 * under the same tags, and display/displaySimple render them as text. The tag numbers are what
 * pair the two methods, so changing one side alone breaks round trips.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class Light extends JceStruct implements Cloneable {

	public Light() {
	}

	/**
	 * Shallow copy via Object.clone: the clone shares the same Point instance as the original, so
	 * mutating one's point shows in the other.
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

	public String name = "";

	public Point point = null;

	public int coorStart = 0;

	public void readFrom(JceInputStream _jis) {
		name = _jis.readString(0, false);
		// pointTemplate tells the reader which struct type to decode tag 1 into.
		point = (Point) _jis.read(pointTemplate, 1, false);
		// The current coorStart is passed in as the value to keep if tag 2 is absent.
		coorStart = _jis.read(coorStart, 2, false);
	}

	public void writeTo(JceOutputStream _jos) {
		// Null references are skipped, so their tag is absent from the output; the int at tag 2 is
		// always written.
		if (name != null) {
			_jos.write(name, 0);
		}
		if (point != null) {
			_jos.write(point, 1);
		}
		_jos.write(coorStart, 2);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(name, "name");
		_ds.display(point, "point");
		_ds.display(coorStart, "coorStart");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(name, true);
		_ds.displaySimple(point, true);
		// false on the last field only, so no separator trails the output.
		_ds.displaySimple(coorStart, false);
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		Light t = (Light) o;
		return (JceUtil.equals(name, t.name) && JceUtil.equals(point, t.point) && JceUtil
				.equals(coorStart, t.coorStart));
	}

	/**
	 * Prints a stack trace and returns 0 for every instance, so equal objects always share a hash
	 * code.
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
}
